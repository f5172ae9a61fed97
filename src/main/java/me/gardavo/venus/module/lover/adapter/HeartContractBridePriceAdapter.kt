/*
 * Shows heart contract dowries in a RecyclerView from the adapter's own list, which setData
 * refills. Each row sets its view tag and its name, shows its progress, and passes taps to an
 * optional listener with the row's current position.
 */
package me.gardavo.venus.module.lover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.lover.HeartContractDowry
import me.gardavo.venus.module.lover.R

/** The dowries of the heart contract's third stage: each one's name and how far it is collected; its view carries the dowry as its tag. */
class HeartContractBridePriceAdapter(private val context: Context) : RecyclerView.Adapter<HeartContractBridePriceAdapter.Holder>() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach the rows.
     */
    private val dowries = ArrayList<HeartContractDowry>()
    private var onItemClick: ((View, Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * A null list clears all rows.
     */
    fun setData(list: List<HeartContractDowry>?) {
        dowries.clear()
        list?.let { dowries.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = dowries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_heart_contract_bride_price, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val dowry = dowries[position]
        val view = holder.itemView
        view.tag = dowry
        view.findViewById<TextView>(R.id.tv_dowry_name)?.text = dowry.name
        // Once step reaches totalStep the row shows "已集齐". For example, step 3 of 5 shows "3/5",
        // and step 5 of 5 shows "已集齐".
        view.findViewById<TextView>(R.id.tv_dowry_step)?.text =
            if (dowry.step >= dowry.totalStep) "已集齐" else "${dowry.step}/${dowry.totalStep}"
        // The position is read when the tap happens, so moves are followed. A row already removed
        // reports RecyclerView.NO_POSITION (-1).
        view.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
    }
}
