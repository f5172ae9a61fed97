package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserStatePondBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.UserStatePondVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A row of the state pond (UserStatePondActivity): the user's picture and name and the state bubble (its picture and
 * name, `item_state_view`, where the page plays the pinned animation); a popped bubble's row stays, unseen. A tap
 * shows the user's state card.
 */
class UserStatePondHolder(view: View) : BaseAdapterHolder<UserStatePondBean, ViewDataBinding>(view) {

    override fun bind(item: UserStatePondBean?, position: Int) {
        if (item == null) return
        itemView.visibility = if (item.hide) View.INVISIBLE else View.VISIBLE
        ImageLoader.display(itemView.findViewById<ImageView>(R.id.stateHead), item.headImgUrl, R.drawable.res_user_default_avatar)
        itemView.requireViewById<TextView>(R.id.stateNickname).text = item.nickname
        ImageLoader.display(itemView.findViewById<ImageView>(R.id.stateImage), item.stateImgUrl, 0)
        itemView.requireViewById<TextView>(R.id.stateNameText).text = item.stateName
    }

    override fun onItemClick(view: View, item: UserStatePondBean?) {
        (viewModel as? UserStatePondVM)?.showState(item)
    }

    companion object {
        /** The row's layout, which the page registers with this holder. */
        @JvmStatic
        fun createFactory(): Int = R.layout.item_user_state_pond
    }
}
