/*
 * Holds references to the views of the room's top area. bindView finds them inside the item view
 * and stores that view as the inherited rootView. Each getter returns whatever was last bound or
 * set, and the setters replace single references without touching the layout. No view content or
 * visibility is changed here.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import me.venus.base.ResourceIds

class RoomTopViewHolder : SeatViewHolder2() {

    private var headerView: View? = null
    private var titleView: TextView? = null
    private var coverView: View? = null
    private var rankView: View? = null
    private var container: FrameLayout? = null

    fun getContainer(): FrameLayout? {
        return container
    }

    /**
     * Each field becomes null when itemView is null or lacks the id. Calling bindView overwrites
     * anything set earlier through the setters.
     */
    override fun bindView(itemView: View?) {
        rootView = itemView
        headerView = itemView?.findViewById(ResourceIds.ViewIds.top_header)
        coverView = itemView?.findViewById(ResourceIds.ViewIds.top_cover)
        rankView = itemView?.findViewById(ResourceIds.ViewIds.top_rank)
        container = itemView?.findViewById(ResourceIds.ViewIds.top_container)
        titleView = itemView?.findViewById(ResourceIds.ViewIds.top_title)
    }

    fun setCoverView(view: View?) {
        coverView = view
    }

    fun getCoverView(): View? {
        return coverView
    }

    fun getHeaderView(): View? {
        return headerView
    }

    fun setHeaderView(view: View?) {
        headerView = view
    }

    fun getTitleView(): TextView? {
        return titleView
    }

    fun setTitleView(view: TextView?) {
        titleView = view
    }

    fun getRankView(): View? {
        return rankView
    }

    fun setRankView(view: View?) {
        rankView = view
    }

    /**
     * Replaces the reference returned by getContainer. It is not re-read from rootView, so a later
     * bindView replaces it again.
     */
    fun setContainer(floatingDimension: FrameLayout?) {
        this.container = floatingDimension
    }
}
