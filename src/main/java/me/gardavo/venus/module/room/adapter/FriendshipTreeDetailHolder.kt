/*
 * Fills a companion row from the bean and stores the bean on the row view under itemDataTag. A
 * long press becomes an event on FriendshipTreeDetailVM's clickEvent LiveData, carrying the
 * pressed view.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.FriendshipTreeDetailBean
import me.gardavo.venus.module.room.vm.FriendshipTreeDetailVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A friend keeping a tree company: the friend and the exp given; a long press offers to clear it. */
class FriendshipTreeDetailHolder(itemView: View) : BaseAdapterHolder<FriendshipTreeDetailBean, ViewDataBinding>(itemView) {

    override fun bindData(item: FriendshipTreeDetailBean?, position: Int) {
        super.bindData(item, position)
        ImageLoader.loadAvatar(itemView.findViewById<ImageView>(R.id.treeDetailAvatar), item?.avatar, RoomResources.DrawableRes.defaultAvatar)
        itemView.findViewById<TextView>(R.id.treeDetailName)?.text = item?.nickname ?: ""
        // A missing item or score shows 0 after the label.
        itemView.findViewById<TextView>(R.id.treeDetailScore)?.text = "陪伴值 ${item?.score ?: 0}"
        // The observer of clickEvent receives only the view, so it reads the bean back with
        // getTag(itemDataTag); the key must be a resource id.
        itemView.setTag(RoomResources.ViewIds.itemDataTag, item)
        itemView.setOnLongClickListener {
            (getViewModel() as? FriendshipTreeDetailVM)?.clickEvent()?.value = it
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_friendship_tree_detail
    }
}
