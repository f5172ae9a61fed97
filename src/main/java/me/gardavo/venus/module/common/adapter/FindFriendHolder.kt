/*
 * Fills one row of the find-friend results and handles its tap. bindData writes the nickname and
 * an "ID:" uid line, then loads the small head image with Glide. onItemClick opens the chat route
 * with the friend's uid and nickname, then finishes the view model when it is a FindFriendVM.
 */
package me.gardavo.venus.module.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.therouter.TheRouter
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.R
import me.gardavo.venus.module.common.vm.FindFriendVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A friend the find-friend search found: head, nickname and uid; a tap opens the chat with them. */
class FindFriendHolder(itemView: View) : BaseAdapterHolder<WELoversUserInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: WELoversUserInfo?, position: Int) {
        super.bindData(item, position)
        // A null item clears both texts, so a reused row shows no stale name or id.
        itemView.findViewById<TextView>(R.id.tv_find_friend_name)?.text = item?.nickname ?: ""
        itemView.findViewById<TextView>(R.id.tv_find_friend_uid)?.text = if (item == null) "" else "ID:${item.getUid()}"
        val head = itemView.findViewById<ImageView>(R.id.iv_find_friend_head)
        if (head != null && item?.headImgSmallUrl != null) {
            Glide.with(head).load(item.headImgSmallUrl).into(head)
        }
    }

    override fun onItemClick(view: View, item: WELoversUserInfo?) {
        super.onItemClick(view, item)
        // A tap on a row bound to no item does nothing.
        if (item == null) {
            return
        }
        TheRouter.build("/chat/c2c").withString("friendUid", item.getUid().toString())
            .withString("friendNickname", item.nickname).navigation(getContext())
        (getViewModel() as? FindFriendVM)?.finish()
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_find_friend
    }
}
