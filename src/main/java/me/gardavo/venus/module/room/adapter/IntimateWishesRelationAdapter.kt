/*
 * Binds a list of relations to a RecyclerView that looks endless: the count is Int.MAX_VALUE
 * whenever data is not empty, and each position maps back into data by remainder. Assigning data
 * through its setter redraws every row. Holders look up their three views once, when they are
 * created.
 */
package me.gardavo.venus.module.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.IntimateWishesRelation

/**
 * The relations that scroll across the wishes page: both users' heads and the relation's name. The row repeats
 * without end (the page starts it far from the first position and scrolls it on).
 */
class IntimateWishesRelationAdapter(private val context: Context) :
    RecyclerView.Adapter<IntimateWishesRelationAdapter.Holder>() {

    /**
     * Only assigning a new list runs this setter and redraws; adding to the current list in place
     * notifies nothing.
     */
    var data: MutableList<IntimateWishesRelation> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Zero when empty keeps onBindViewHolder from taking a remainder by zero; otherwise
     * Int.MAX_VALUE lets the row scroll as though it never ends.
     */
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_intimate_wishes_relation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The remainder maps the huge position back into data: with 3 relations, position 7 gives
        // 7 % 3 = 1, the second relation.
        val relation = data[position % data.size]
        ImageLoader.loadImage(holder.head, relation.headimgurl, RoomResources.DrawableRes.ic_default_avatar)
        ImageLoader.loadImage(holder.toHead, relation.toHeadimgurl, RoomResources.DrawableRes.ic_default_avatar)
        // Each missing nickname or relation name becomes an empty string, so the heart and space
        // always appear.
        holder.name.text = "${relation.nickname ?: ""}❤${relation.toNickname ?: ""} ${relation.relationName ?: ""}"
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws as soon as the holder is built if the layout lacks the id, not later on
         * each bind.
         */
        val head: ImageView = view.findViewById(R.id.ivHead)!!
        val toHead: ImageView = view.findViewById(R.id.ivToHead)!!
        val name: TextView = view.findViewById(R.id.tvName)!!
    }
}
