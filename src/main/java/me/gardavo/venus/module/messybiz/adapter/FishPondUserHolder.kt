/*
 * Fills one fish pond user row and wires its taps to the user list view model. The row reports its
 * user only when there is one, the dry button passes the item even if null, and the action view is
 * passed itself with the user stored in its tag.
 */
package me.gardavo.venus.module.messybiz.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.messybiz.FishPondUserInfo
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.vm.FishPondUserListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A user of the fish pond: head, name, unread count; a tap opens the card, 晒 the dry dialog, ··· the actions. */
class FishPondUserHolder(itemView: View) : BaseAdapterHolder<FishPondUserInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getLayoutRes(): Int = R.layout.item_fish_pond_user
    }

    override fun bindData(item: FishPondUserInfo?, position: Int) {
        super.bindData(item, position)
        val vm = viewModel as? FishPondUserListVM
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fish_pond_user_head), item?.headimgurl, 0)
        itemView.findViewById<TextView>(R.id.tv_fish_pond_user_name)?.text = item?.nickname
        itemView.findViewById<TextView>(R.id.tv_fish_pond_user_unread)?.apply {
            // The unread badge shows only for a count above zero; a null item or count gives 0 and
            // hides it.
            visibility = if ((item?.unReadCnt ?: 0) > 0) View.VISIBLE else View.GONE
            text = (item?.unReadCnt ?: 0).toString()
        }
        // Listeners are set again on each bind, so a recycled row never reports the user it showed
        // before.
        itemView.setOnClickListener { item?.let { vm?.onUserClick(it) } }
        itemView.findViewById<View>(R.id.tv_fish_pond_user_dry)?.setOnClickListener { vm?.onDryClick(item) }
        itemView.findViewById<View>(R.id.iv_fish_pond_user_action)?.let { action ->
            action.setTag(R.id.tag_fish_pond_user_info, item)
            action.setOnClickListener { vm?.onActionClick(it) }
        }
    }
}
