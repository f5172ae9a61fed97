package me.gardavo.venus.module.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.module.room.R

/**
 * A boss's orders to pick one from: each row shows the order's skill and number and carries its
 * OrderInfo as the view's tag for the click listener. In select mode a row shows its choose mark.
 * While the page is paused, taps are not handed on.
 */
class RoomOrderAdapter(private val context: Context) : RecyclerView.Adapter<RoomOrderAdapter.Holder>() {

    private val orders = ArrayList<RoomOrder.OrderInfo>()
    private var selectMode = false
    private var paused = false
    private var listener: ((View) -> Unit)? = null

    fun setData(list: List<RoomOrder.OrderInfo>?) {
        orders.clear()
        list?.let { orders.addAll(it) }
        notifyDataSetChanged()
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View) -> Unit) {
        this.listener = listener
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_room_choose_order, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.title.text = order.skillInfo?.title ?: ""
        holder.number.text = "订单号 ${order.orderId}"
        holder.mark.visibility = if (selectMode) View.VISIBLE else View.GONE
        holder.itemView.tag = order
        holder.itemView.setOnClickListener { view -> if (!paused) listener?.invoke(view) }
    }

    override fun getItemCount(): Int = orders.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.choose_order_title)
        val number: TextView = view.requireViewById<TextView>(R.id.choose_order_number)
        val mark: View = view.requireViewById<View>(R.id.choose_order_mark)
    }
}
