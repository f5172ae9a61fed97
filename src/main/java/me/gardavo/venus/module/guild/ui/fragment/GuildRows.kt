package me.gardavo.venus.module.guild.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.module.guild.R

/** The rows of a guild page's list: one line of text each, and what a tap on one does. */
internal class GuildRows(list: RecyclerView, private val onTap: ((Int) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rows = ArrayList<String>()

    init {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = this
    }

    fun show(lines: List<String>) {
        rows.clear()
        rows.addAll(lines)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guild_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = rows[position]
        holder.itemView.setOnClickListener { onTap?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = rows.size
}

/** The list of a guild page (its layout's only list). */
internal fun View.guildList(): RecyclerView = requireViewById(R.id.rv_guild_rows)
