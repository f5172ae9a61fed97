/*
 * Binds one row of a list of stopped-follow users and passes its taps to the page's view model.
 * bindData fills the head, nickname and action label from a FollowFilterUser. onItemClick hands
 * the row's user to InterceptedFollowUserVM.onUserClick.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.FollowFilterUser
import me.gardavo.venus.module.user.vm.InterceptedFollowUserVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A user whose follow was stopped: head, name, and what a tap does (chat, or add as a friend). */
class InterceptedFollowUserHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {

    companion object {
        /** The row's layout. */
        @JvmStatic
        fun getLiveModel(): Int = R.layout.item_intercepted_follow_user
    }

    override fun bindData(item: ListItem?, position: Int) {
        super.bindData(item, position)
        // An item of another ListItem type returns here without touching the views, so a recycled
        // row keeps its earlier content.
        val user = item as? FollowFilterUser ?: return
        ImageLoader.loadImage(itemView.requireViewById<ImageView>(R.id.interceptedUserHead), user.headimgurl, 0)
        itemView.requireViewById<TextView>(R.id.interceptedUserName).text = user.nickname
        // canMatch 0 shows "私聊"; any other value, such as 1, shows "加好友".
        itemView.requireViewById<TextView>(R.id.interceptedUserAction).text = if (user.canMatch == 0) "私聊" else "加好友"
    }

    /**
     * A non-FollowFilterUser item is passed on as null. Nothing happens when the view model is not
     * an InterceptedFollowUserVM.
     */
    override fun onItemClick(view: View, item: ListItem?) {
        (getViewModel() as? InterceptedFollowUserVM)?.onUserClick(item as? FollowFilterUser)
    }
}
