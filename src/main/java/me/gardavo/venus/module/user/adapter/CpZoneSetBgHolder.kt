package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.CpZoneBgInfo
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.CpZoneSetBgVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A background of the CP zone's background page (its picture and state), or the upload entry; a
 * tap offers to use or delete it, or to upload a new one.
 */
class CpZoneSetBgHolder(itemView: View) : BaseAdapterHolder<CpZoneBgInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: CpZoneBgInfo?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<ImageView>(R.id.cpZoneBgImage)?.let { ImageLoader.load(it, item?.imgUrl) }
        itemView.findViewById<TextView>(R.id.cpZoneBgState)?.text = when {
            item == null -> ""
            item.uiType == 1 -> if (item.showItem) "上传背景（开通会员可用）" else "上传背景"
            item.status == 0 -> "审核中"
            item.status == 2 -> "未通过"
            item.inUse == 1 -> "使用中"
            else -> ""
        }
    }

    override fun onItemClick(view: View, item: CpZoneBgInfo?) {
        super.onItemClick(view, item)
        (getViewModel() as? CpZoneSetBgVM)?.onItemClick(item ?: return)
    }

    companion object {
        @JvmStatic
        fun create(): Int = R.layout.item_cp_zone_bg
    }
}
