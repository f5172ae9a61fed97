/*
 * Binds one CP zone notice action row and passes its clicks to the view model. bind casts the list
 * item to CpZoneNoticeAction, and bindNoticeData fills in the head image, the optional award
 * widget, the formatted time and the content colour. Any child click goes to onActionClick, which
 * hands the action's type, the context and the action to CpZoneNoticeActionVM.handleAction.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.user.CpZoneNoticeAction
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemZoneActionBinding
import me.gardavo.venus.module.user.vm.CpZoneNoticeActionVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneNoticeActionHolder(itemView: View): BaseAdapterHolder<AdapterModels.ListItem, ItemZoneActionBinding>(itemView) {

    companion object {
        var emptyTextRes = UserRes.LayoutIds.item_zone_action
    }

    override fun onItemChildClick(view: View, item: AdapterModels.ListItem?) {
        // Every child view click is forwarded here; the cast throws unless the item is a
        // CpZoneNoticeAction or null.
        onActionClick(view, item as CpZoneNoticeAction?)
    }

    fun onActionClick(view: View, action: CpZoneNoticeAction?) {
        // With no action there is nothing to handle, so the click is dropped.
        if (action == null)  return

        val context: Context? = view.context
        if (context != null) {
            val vm = viewModel as CpZoneNoticeActionVM
            vm.handleAction(action.type, context, action)
        }
    }

    /*
     * 绑定通知数据
     */
    fun bindNoticeData(action: CpZoneNoticeAction?, i: Int) {
        // A null action leaves the row's views showing whatever they held before.
        if (action != null) {
            // With no award, only the head image is set; otherwise the award is drawn together
            // with the head image.
            val award = BaseUser.getAwardGuaJian(action.awards)
            if (award == null) {
                binding?.headView?.setHeadAndWidgetData(action.headImgUrl)
            } else {
                binding?.headView?.setHeadAndWidget(award, action.headImgUrl)
            }
            binding?.tvTime?.text = DateTimeUtil.formatTimeAndDate(action.createTime)
            // Only the unbind_space type gets the unbind colour; any other type value uses the
            // normal colour.
            if (action.type == "unbind_space") {
                binding?.tvContent?.setTextColor(ContextCompat.getColor(context, UserRes.ColorRes.zone_action_unbind))
            } else {
                binding?.tvContent?.setTextColor(ContextCompat.getColor(context, UserRes.ColorRes.zone_action_normal))
            }
        }
    }

    override fun bind(item: AdapterModels.ListItem?, i: Int) {
        val data = item as CpZoneNoticeAction?
        bindNoticeData(data, i)
    }
}
