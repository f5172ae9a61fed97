/*
 * Binds a GreatGodInfo into an online receive-order row and sends its clicks to
 * RoomReceiveOrderGreatGodVM. bind sets the nickname colour, the sex/age badge and one level
 * image. That image is a star-level picture when greatStarLevel is non-empty, else an icon worked
 * out from level and greatMark. Taps on the root or the avatar open the user. Taps on the invite
 * button go to inviteGreatGod with this row's adapter position, but only after a valid-click check
 * and only when the god is not already invited.
 */
package me.gardavo.venus.module.user.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.GreatGodInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodOnlineBinding
import me.gardavo.venus.module.user.helper.GreatLevelHelper
import me.gardavo.venus.module.user.vm.RoomReceiveOrderGreatGodVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RoomReceiveOrderGreatGodOnlineHolder(view: View) :
    BaseAdapterHolder<GreatGodInfo, ItemReceiveOrderGreatGodOnlineBinding>(view) {
    companion object {
        var orderLevel = UserRes.LayoutIds.item_receive_order_great_god_online
    }

    /**
     * Declared but never assigned or read in this holder.
     */
    var skillHelper: TabLayoutHelper? = null

    /**
     * 绑定大神
     */
    override fun bind(greatGodInfo: GreatGodInfo?, position: Int) {
        if (greatGodInfo != null) {

            //设置贵族颜色
            val nobleLevel_color = NobleColorUtil.getNobleColor(greatGodInfo.nobleLevel,
                UserRes.ColorRes.nickname_default)
            val color4 = ContextCompat.getColor(context, nobleLevel_color)
            binding?.nicknameView?.setTextColor(color4)

            //设置UserSex
            UserSessionHelper.setSexAndAge(binding?.root?.findViewById<View>(UserRes.ViewIds.user_sex_view),
                greatGodInfo.sex,
                NumberFormatUtil.getInstance()
                    .format(AppCommonUtils.getAge(greatGodInfo.birthday)))

            // A non-empty greatStarLevel wins over the computed level icon, so star gods show
            // their star image.
            if (!TextUtils.isEmpty(greatGodInfo.greatStarLevel)) {
                ImageLoader.loadImage(binding?.greatLevelView, greatGodInfo.greatStarLevel)
            } else {
                ImageLoader.matchImageView(
                    binding?.greatLevelView,
                    GreatLevelHelper.getLevelIcon(greatGodInfo.level,
                        greatGodInfo.greatMark))
            }
        }
    }

    /**
     * 点击事件处理
     * @param v 控件
     */
    override fun onItemChildClick(v: View, greatGodInfo: GreatGodInfo?) {
        if (v.getId() == UserRes.ViewIds.item_root) {
            (viewModel as RoomReceiveOrderGreatGodVM).onUserClick(v, greatGodInfo)
        } else if (v.getId() == UserRes.ViewIds.avatar_view) {
            (viewModel as RoomReceiveOrderGreatGodVM).onUserClick(v, greatGodInfo)
        } else if (v.getId() == UserRes.ViewIds.invite_button) {
            // When DensityUtil.isValidClick rejects the tap, the invite is dropped.
            if (!DensityUtil.isValidClick(v)) {
                return
            }
            // 已邀请的不再重复邀请
            if (greatGodInfo?.inviteState ?: 0 == 1) {
                return
            }
            (viewModel as RoomReceiveOrderGreatGodVM).inviteGreatGod(getAdapterPosition(), greatGodInfo)
        }
    }
}
