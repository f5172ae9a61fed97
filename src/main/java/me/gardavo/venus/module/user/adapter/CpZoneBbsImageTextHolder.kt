/*
 * Shows image-and-text posts. On the first bind it fills the content flow layout with nine image
 * views, then lets ImageGridHelper show the post's images in those views, using the view model's
 * big-image mode. recycleImages clears the image in every child of that layout.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import app.chat.enums.ImageType
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.view.LongPartImageView
import me.gardavo.venus.module.common.helper.ImageGridHelper
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM
import org.apmem.tools.layouts.FlowLayout

/**
 *  图文类型的
 */
class CpZoneBbsImageTextHolder(itemView: View) : CpZoneBbsCommonHolder(itemView) {

    private fun addImageViews(layout: FlowLayout) {
        if (layout.childCount == 0) {
            // The range 0..8 makes nine views. The childCount check means they are created only
            // once, and later binds reuse them.
            for (i in 0..8) {
                val image = LongPartImageView(context)
                image.imageType = ImageType.img.id.toInt()
                layout.addView(image)
            }
        }
    }

    override fun bindMedia(bbs: Bbs, position: Int) {
        //添加图片
        val binding = binding as ItemZoneDynamicImageTextBinding
        val layout = binding.bbsContentLayout
        addImageViews(layout)
        // viewModel must be a CpZoneBbsMainVM, or this cast throws.
        val big = ((viewModel) as CpZoneBbsMainVM).getBigImageMode()
        ImageGridHelper.showImages(context, layout, bbs.post.images, big)
    }


    override fun recycleImages() {
        val layout = (binding as ItemZoneDynamicImageTextBinding).bbsContentLayout
        if (layout.childCount == 0) return
        val n = layout.childCount
        for (i in 0 until n) {
            // Every child is cast to ImageView, so the layout must hold only image views.
            val image = layout.getChildAt(i) as ImageView
            ImageUtils.clearImage(image)
        }
    }

}
