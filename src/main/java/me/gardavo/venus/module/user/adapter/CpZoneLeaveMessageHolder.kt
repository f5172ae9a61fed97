/*
 * Binds one leave-message row: the avatar (with an award widget when one is found), the formatted
 * creation time, and either a checkbox or a delete icon depending on the view model's edit mode.
 * In edit mode, a tap on the content flips the item's isChecked flag and reports the item to
 * CpZoneLeaveMessageVM. Outside edit mode, the delete icon's tag holds the bound adapter position,
 * and onItemChildClick reads it back to request deletion. Avatar taps route to the user info page.
 */
package me.gardavo.venus.module.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.user.CpZoneLeaveMessageInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemCpZoneLeaveMessageBinding
import me.gardavo.venus.module.user.vm.CpZoneLeaveMessageVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneLeaveMessageHolder(itemView: View) :
    BaseAdapterHolder<CpZoneLeaveMessageInfo, ItemCpZoneLeaveMessageBinding>(itemView)
{

    /**
     * 选中checkbox
     */
    private val clickListener = View.OnClickListener { view ->
        val key = view?.tag
        // Only edit-mode binding stores the info in the content view's tag, so clicks carrying any
        // other tag do nothing.
        if (key is CpZoneLeaveMessageInfo) {
            // Flipping the model flag first means a later rebind restores the same checkbox state.
            key.isChecked = !key.isChecked
            binding?.checkBox?.isChecked = key.isChecked
            (viewModel as CpZoneLeaveMessageVM).toggleChecked(key)
        }
    }

    companion object {

        var defaultType = UserRes.LayoutIds.itemCpZoneLeaveMessage
    }

    /**
     * 长按复制功能
     */
    private val longClickListener = View.OnLongClickListener { v ->
        if (v is TextView) {
            // Text is trimmed before the check, so whitespace-only text is never copied.
            if (!TextUtils.isEmpty(v.text.trim())) {
                AppCommonUtils.copyToClipboard(context, v.text.trim().toString(), "")
            }
        }
        // Returning true consumes the long press even when nothing was copied.
        true
    }

    override fun onItemChildClick(view: View, info: CpZoneLeaveMessageInfo?) {
        if(info == null) return
        if (view.id == UserRes.ViewIds.headView) {
            TheRouter.build("/user/info")
                .withInt("uid", info.uid)
                .withString("nickname", info.nickname)
                .navigation()
        } else if (view.id == UserRes.ViewIds.deleteIcon) {
            view.context?.let {
                // This cast relies on onBindData's non-edit branch having stored the position in
                // the delete icon's tag.
                val position = view.tag as Int
                (viewModel as CpZoneLeaveMessageVM)
                    .deleteMessage(it, info, position)
            }
        }
    }

    override fun onBindData(info: CpZoneLeaveMessageInfo?, position: Int) {
        if (info != null) {
            val iconUserInfo = BaseUser.getAwardGuaJian(info.awards)
            if (iconUserInfo == null) {
                binding?.headWidget?.setHeadAndWidgetData(info.headImgUrl)
            } else {
                binding?.headWidget?.setHeadAndWidget(iconUserInfo, info.headImgUrl)
            }
            binding?.timeText?.text = DateTimeUtil.formatTimeAndDate(info.createTime)

            val viewModel = viewModel
            if (viewModel is CpZoneLeaveMessageVM && viewModel.isEditMode()) {
                binding?.checkBox?.visibility = View.VISIBLE
                binding?.deleteIcon?.visibility = View.GONE
                binding?.checkBox?.isChecked = info.isChecked
                binding?.contentView?.tag = info
                binding?.contentView?.setOnClickListener(clickListener)
            } else {
                binding?.checkBox?.visibility = View.GONE
                binding?.contentView?.setOnClickListener(null)
                binding?.contentView?.isClickable = false
                // The icon hides only when both conditions hold. If canDelete() is false but the
                // message's uid equals the current user's, the icon stays visible.
                if(!(viewModel as CpZoneLeaveMessageVM).canDelete() && info.uid != UserSessionHelper.currentUid){
                    binding?.deleteIcon?.visibility = View.GONE
                }else{
                    binding?.deleteIcon?.visibility = View.VISIBLE
                }
                binding?.deleteIcon?.tag = position
            }

        }
        // This listener is attached even when info is null.
        binding?.rootView?.setOnLongClickListener(longClickListener)
    }

}
