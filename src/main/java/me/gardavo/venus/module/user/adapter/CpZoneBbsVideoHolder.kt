/*
 * Binds the media area of a video post. bindMedia first makes sure the flow layout holds a video
 * item view, then passes the layout, position, videos, zone type and current user id to
 * ImageGridHelper.showGrid to fill it. recycleImages walks the same layout and releases each
 * child's cover image.
 */
package me.gardavo.venus.module.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.module.common.helper.ImageGridHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM
import org.apmem.tools.layouts.FlowLayout

class CpZoneBbsVideoHolder(itemView: View) : CpZoneBbsCommonHolder(itemView) {

    private fun addPlaceholderVideo(layout: FlowLayout) {
        // The placeholder is added only while the layout is empty, so binding a reused holder
        // again does not stack extra video views.
        if (layout.childCount == 0) {
            val lp = FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val videoView = LayoutInflater.from(context).inflate(R.layout.layout_video_item, null)
            // The close button is hidden here, and the safe call skips this if the layout lacks
            // that view.
            videoView.findViewById<View>(R.id.videoCloseView)?.visibility = View.GONE
            videoView.layoutParams = lp
            layout.addView(videoView)
        }
    }

    override fun bindMedia(bbs: Bbs, position: Int) {
        val layout = (mBinding as ItemZoneDynamicImageTextBinding).bbsContentLayout
        addPlaceholderVideo(layout)

        val videos = bbs.post.videos
        ImageGridHelper.showGrid(
                layout,
                position,
                videos,
                (mViewModel as CpZoneBbsMainVM?)?.zoneType ?: 0,
                (mViewModel as CpZoneBbsMainVM?)?.currentUserId
        )
    }

    override fun recycleImages() {
        val flowLayout = (mBinding as ItemZoneDynamicImageTextBinding).bbsContentLayout
        if (flowLayout.childCount == 0) {
            return
        }

        for (i in 0 until flowLayout.childCount) {
            // Children without a videoImage view give null and are skipped.
            val coverView = flowLayout.getChildAt(i).findViewById<ImageView>(R.id.videoImage)
            if (coverView != null) {
                ImageUtils.recycle(coverView)
            }
        }
    }
}
