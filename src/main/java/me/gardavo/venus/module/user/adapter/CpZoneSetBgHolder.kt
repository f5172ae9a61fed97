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

/** A background of the CP zone's background page (or the upload entry): its picture and state; a tap offers its options. */
class CpZoneSetBgHolder(itemView: View) : BaseAdapterHolder<CpZoneBgInfo, ViewDataBinding>(itemView) {

    override fun bind(info: CpZoneBgInfo, position: Int) {
        val image = itemView.requireViewById<ImageView>(R.id.cpZoneBgImage)
        val state = itemView.requireViewById<TextView>(R.id.cpZoneBgState)
        if (info.uiType == 1) {
            image.setImageDrawable(null)
            state.text = "+ 上传背景"
            state.visibility = View.VISIBLE
            return
        }
        ImageLoader.load(image, info.imgUrl)
        state.text = when {
            info.status == 0 -> "审核中"
            info.status == 2 -> "未通过"
            info.inUse == 1 -> "使用中"
            else -> ""
        }
        state.visibility = if (state.text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(view: View, info: CpZoneBgInfo) {
        (viewModel as CpZoneSetBgVM).onItemClick(info)
    }

    companion object {
        /** The row layout. */
        fun create(): Int = R.layout.item_cp_zone_bg
    }
}
