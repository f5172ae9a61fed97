/*
 * Binds one row of the invite-into-family list from a WELoversUserInfo: checkbox, avatar, nickname
 * with remark, sex and age badge, and an ID line with online status. Taps go to the
 * InviteIntoFamilyVM together with the adapter position, and the checkbox is only ever set from
 * item.isChecked during binding. Both methods first let PatchProxy handle the call and return
 * early when it reports the call supported.
 */
package me.gardavo.venus.module.family.adapter

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.databinding.ItemFamilyInviteBinding
import me.gardavo.venus.module.family.vm.InviteIntoFamilyVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class InviteIntoFamilyUserHolder(itemView: View) : BaseAdapterHolder<WELoversUserInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        var selectedIndex = AppResources.layout.item_family_invite
    }

    override fun onItemClick(view: View, item: WELoversUserInfo?) {
        if (PatchProxy.proxy(arrayOf(view, item), this,
                changeQuickRedirect, false, 92317,
                arrayOf(View::class.java, WELoversUserInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The click continues only when isFastClick returns true for this view; otherwise it is
        // dropped.
        if (!DensityUtil.isFastClick(view)) {
            return
        }
        // viewModel must be an InviteIntoFamilyVM or the cast throws; adapterPosition tells it
        // which row to toggle.
        if (item != null) {
            (viewModel as InviteIntoFamilyVM).toggleUserSelection(adapterPosition, item)
        }
    }

    override fun bindData(item: WELoversUserInfo?, position: Int) {
        if (PatchProxy.proxy(arrayOf(item, position), this,
                changeQuickRedirect, false, 92316,
                arrayOf(WELoversUserInfo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (item != null) {
            (binding as ItemFamilyInviteBinding?)?.checkbox?.isChecked = item.isChecked
            ImageLoader.load((binding as ItemFamilyInviteBinding?)?.avatar,
                item.headImgSmallUrl, AppResources.drawable.default_avatar)
            // With nickname Ann and remark Bo this gives Ann(Bo); an empty remark gives Ann, and a
            // remark equal to the nickname gives just Ann instead of Ann(Ann).
            val remark = if (TextUtils.isEmpty(item.remark)) "" else "(${item.remark})"
            val nickname = if (TextUtils.equals(item.nickname, item.remark)) item.nickname else "${item.nickname}$remark"
            (binding as ItemFamilyInviteBinding?)?.nickname?.text = nickname
            // The age is calculated from the birthday and formatted, then passed with sex to the
            // user_sex_age view found under the binding root.
            UserSessionHelper.setSexAndAge((binding as ItemFamilyInviteBinding?)?.root?.findViewById<View>(AppResources.id.user_sex_age),
                item.sex,
                NumberFormatUtil.getInstance()
                    .formatAge(AppCommonUtils.calculateAge(item.birthday)))

            // For userNumber 1024 offline this gives ID:1024; when online, a space and the online
            // string follow.
            val idString = StringBuffer("ID:")
            idString.append(item.userNumber)
            if (item.isOnLine) {
                idString.append(" ")
                idString.append(context.getString(AppResources.string.online))
            }
            (binding as ItemFamilyInviteBinding?)?.idText?.text = idString.toString()
        }
    }

}
