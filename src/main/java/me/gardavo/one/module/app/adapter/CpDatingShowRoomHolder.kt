/*
 * Binds one room card of the dating show list: a rounded cover image, a ripple animation, a label
 * for the room type, and an info line whose content depends on that type. Clicking the card passes
 * its room to CpDatingShowVM.updateRoomId.
 */
package me.gardavo.one.module.app.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemCpDatingShowRoomBinding
import me.gardavo.one.module.app.vm.CpDatingShowVM
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.app.CpDatingShowRoomInfo
import me.venus.base.util.DensityUtil
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpDatingShowRoomHolder(itemView: View) :
    BaseAdapterHolder<CpDatingShowRoomInfo?, ItemCpDatingShowRoomBinding?>(itemView) {
    companion object {
        var layoutId = R.layout.item_cp_dating_show_room
    }

    /**
     * Casts the view model without a check, so this only works when the list is backed by
     * CpDatingShowVM.
     */
    override fun onItemClick(view: View, item: CpDatingShowRoomInfo?) {
        (getViewModel() as CpDatingShowVM).updateRoomId(item)
    }

    override fun bindData(item: CpDatingShowRoomInfo?, position: Int) {
        // Converts 4.5 dp to pixels for all four sides; this padding is applied even when item is
        // null.
        val padding = DensityUtil.dp2px(4.5f)
        itemView.setPadding(padding, padding, padding, padding)
        if (item != null) {
            val url = ImageUtils.getSizedUrl(item.coverImg, "/w/250/h/250")
            // The cover comes from a sized URL and is drawn with 12 dp rounding on every corner.
            ImageLoader.loadRoundedImage(
                getBinding()?.avatarView, url, 0, DensityUtil.dp2px(12f),
                RoundedCornersTransformation.CornerType.ALL
            )
            getBinding()?.rippleView?.setCoreColor(R.color.c_fee95c)
            getBinding()?.rippleView?.setCoreSize(DensityUtil.dp2px(48f))
            // Stopping first and then starting restarts the ripple each time the card is bound.
            getBinding()?.rippleView?.stopAnimation()
            getBinding()?.rippleView?.startAnimation()

            // Types 1, 2 and 3 pick the woman, lover CP and radio labels; 0 or any other value
            // keeps the man label.
            var typeName = getContext().getString(R.string.dating_man)
            when (item.type) {
                1 -> {
                    typeName = getContext().getString(R.string.dating_woman)
                }
                2 -> {
                    typeName = getContext().getString(R.string.dating_lover_cp)
                }
                3 -> {
                    typeName = getContext().getString(R.string.dating_radio)
                }
            }
            getBinding()?.typeView?.text = typeName
            // A type 2 room shows its naming title, or hides the line when there is no title;
            // INVISIBLE keeps the line's space in the layout.
            if (item.type == 2) {
                if (!TextUtils.isEmpty(item.namingTitle)) {
                    getBinding()?.matchView?.visibility = View.VISIBLE
                    getBinding()?.matchView?.text = getContext().getString(R.string._naming, item.namingTitle)
                    getBinding()?.matchView?.setTextColor(ContextCompat.getColor(getContext(), R.color.c_73ffdc))
                } else {
                    getBinding()?.matchView?.visibility = View.INVISIBLE
                }
            } else {
                // Other types show this month's match count. With a count of 0 the line is
                // INVISIBLE but its text is still set. The colour is set in both branches because
                // a reused view may still hold the other branch's colour.
                getBinding()?.matchView?.visibility =
                    if (item.recentMatchSuccessPerson > 0) View.VISIBLE else View.INVISIBLE
                getBinding()?.matchView?.text =
                    getContext().getString(R.string.hand_in_hand_this_month_users_, item.recentMatchSuccessPerson)
                getBinding()?.matchView?.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff_tr60))
            }
            getBinding()?.onlineView?.loadImageResource(R.drawable.room_online_user_play_pink)
        }
    }
}
