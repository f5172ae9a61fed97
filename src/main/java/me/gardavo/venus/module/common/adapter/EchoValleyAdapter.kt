package me.gardavo.venus.module.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.venus.base.ResourceIds

/**
 * A row of the echo valley page's sample messages. With [loop] the row repeats its items without end, so the page
 * can keep scrolling it; each item view carries its text as its tag, which a tap hands to the listener.
 */
class EchoValleyAdapter(private val items: List<String>, private val loop: Boolean) :
    RecyclerView.Adapter<EchoValleyAdapter.Holder>() {

    private var onItemClick: ((View) -> Unit)? = null

    fun setOnItemClick(listener: (View) -> Unit) {
        onItemClick = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById<TextView>(ResourceIds.ViewIds.echoValleyItemText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds.LayoutIds.itemEchoValley, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position % items.size]
        holder.text.text = item
        holder.itemView.tag = item
        holder.itemView.setOnClickListener { onItemClick?.invoke(it) }
    }

    override fun getItemCount(): Int = if (loop && items.isNotEmpty()) Int.MAX_VALUE else items.size
}
