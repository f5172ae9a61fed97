/*
 * Fills one contribution row on each bind by finding its views by id. It takes the rank from the
 * adapter position and shows the friend's avatar, name and score. A null item shows an empty name
 * and "+0".
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.FriendShipTreeContributionInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of a friendship tree's contributions: its place, the friend and the exp the friend gave. */
class FriendshipTreeContributionHolder(itemView: View) : BaseAdapterHolder<FriendShipTreeContributionInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: FriendShipTreeContributionInfo?, position: Int) {
        super.bindData(item, position)
        // Rank is position plus one (position 0 shows 1), so the list must already be in
        // contribution order.
        itemView.findViewById<TextView>(R.id.treeContributionIndex)?.text = (position + 1).toString()
        // The default avatar drawable is passed with the url to ImageLoader.
        ImageLoader.loadAvatar(itemView.findViewById<ImageView>(R.id.treeContributionAvatar), item?.avatar, RoomResources.DrawableRes.defaultAvatar)
        itemView.findViewById<TextView>(R.id.treeContributionName)?.text = item?.nickname ?: ""
        // A score of 12 reads "+12"; a missing item or score reads "+0".
        itemView.findViewById<TextView>(R.id.treeContributionScore)?.text = "+${item?.score ?: 0}"
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_friendship_tree_contribution
    }
}
