/*
 * Binds a header row whose text comes from bbs_count_format with a "/count" suffix, and whose
 * divider shows only when there are no posts. bindItem goes through updateTitle, while
 * bindItemView goes through bindTitle.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.CpZoneBbsTitleInfo
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicTitleBinding
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneBbsTitleHolder(itemView: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(itemView) {

    override fun bindItemView(itemView: View, item: AdapterModels.ListItem) {
        bindTitle(itemView, item as CpZoneBbsTitleInfo)
    }

    fun bindTitle(itemView: View, titleInfo: CpZoneBbsTitleInfo?) {
    }

    override fun bindItem(item: AdapterModels.ListItem, position: Int) {

        updateTitle(item as CpZoneBbsTitleInfo, position)
    }

    fun updateTitle(titleInfo: CpZoneBbsTitleInfo?, position: Int) {
        val binding = binding as ItemZoneDynamicTitleBinding
        // A null info or a count of 0 gives an empty suffix, so the text has no number. A count of
        // 12 gives "/12".
        binding.titleText.text = context.getString(R.string.bbs_count_format, formatCount(titleInfo?.bbsCount ?:0 ))
        // A null info counts as having no posts, so the divider stays visible.
        if (titleInfo != null && titleInfo.hasBbs) {
            binding.titleDivider.visibility = View.GONE
        } else {
            binding.titleDivider.visibility = View.VISIBLE
        }
    }

    private fun formatCount(count: Int): String {
        // Negative counts also give an empty suffix.
        if (count > 0) {
            return "/$count"
        }
        return ""
    }

    companion object {

        var titleTypeId: Int = R.layout.item_zone_dynamic_title
    }


}
