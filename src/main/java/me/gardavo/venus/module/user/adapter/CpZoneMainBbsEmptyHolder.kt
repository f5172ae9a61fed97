/*
 * Renders a placeholder row for the CP zone post list and lets the user start a new post from it.
 * bind reads the holder's view model, which must be a CpZoneBbsMainVM, to choose editable or
 * read-only text. A publish click passes a PublishNextAction to BindPhoneHelper, and that action
 * opens the publish page.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import post.PostTypeNames
import com.therouter.TheRouter
import me.gardavo.venus.base.model.bbs.PostParam
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainDynamicEmptyBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneMainBbsEmptyHolder(itemView: View):BaseAdapterHolder<AdapterModels.ListItem, ItemCpZoneMainDynamicEmptyBinding>(itemView) {
    /**
     * Only the publish button reacts; clicks on any other child view are ignored.
     */
    override fun onItemChildClick(view: View, item: AdapterModels.ListItem?) {
        when (view.id) {
            UserRes.ViewIds.btn_publish -> {
                onPublishClick()
            }
            else -> {
            }
        }
    }

    fun onPublishClick(){
        // The cast throws if the top activity is not a BaseActivity, because both the helper and
        // the next action take a BaseActivity.
        val activity = ActivityManager2.ActivityStack.getTopActivity() as BaseActivity
        // The holder does not navigate here; it hands a PublishNextAction to BindPhoneHelper, and
        // that action does the navigation.
        BindPhoneHelper.runAfterBindPhone(activity,PublishNextAction(activity))
    }


    companion object {
        var emptyTextRes = UserRes.LayoutIds.item_cp_zone_main_dynamic_empty
    }

    class PublishNextAction(activity: BaseActivity):BindPhoneHelper.BindPhoneNextAction(activity) {
        override fun action() {
            //跳转到发布页
            val param = PostParam()
            // Every publish started from this row uses the text_image_voice_video post type and a
            // fromType of 1.
            param.postType = PostTypeNames.text_image_voice_video.value
            TheRouter.build("/bbs/publish2")
                .withInt("fromType",1)
                .withObject("postParam", param)
                .navigation()
        }
    }

    override fun bind(item: AdapterModels.ListItem?, i: Int) {
        val vm = viewModel as CpZoneBbsMainVM
        // Both branches set the padding, the text and the edit entry visibility, so a reused view
        // never keeps the other state. The editable case uses 11dp of drawable padding and the
        // read-only case uses 18dp.
        if(vm.isEditable()){
            //可编辑
            binding?.tvEmpty?.compoundDrawablePadding = DensityUtil.dp2px(11f)
            binding?.tvEmpty?.setText(UserRes.StringRes2.cp_zone_empty_editable)
            binding?.editEntry?.visibility = View.VISIBLE
        }else{
            //不可编辑
            binding?.tvEmpty?.compoundDrawablePadding = DensityUtil.dp2px(18f)
            binding?.tvEmpty?.setText(UserRes.StringRes2.cp_zone_empty_readonly)
            binding?.editEntry?.visibility = View.GONE

        }
    }
}
