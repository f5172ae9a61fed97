/*
 * Plays one SVGA animation at a time inside the root view's svga_container. playAnimation adds a
 * 130dp preview, centered horizontally and 25dp from the top, then loads the animation. When
 * playback ends, the listener calls finish, which detaches the preview. The animationStarted flag
 * rejects new plays until detach runs, and it makes detach do nothing when no animation has been
 * started.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.SVGAPreview
import me.gardavo.venus.module.room.RoomResources

/**
 * 房间SVGA播放控制类
 */
class SvgaOverlayController(var context: Context, var rootView: ViewGroup?) {
    /**
     * The container is looked up once, at construction. If rootView is null or has no such view,
     * this is null and playAnimation does nothing.
     */
    var container: FrameLayout? = rootView?.findViewById(RoomResources.ViewIds.svga_container)
    private var svgaPreview: SVGAPreview? = null
    private var animationStarted = false

    /**
     * Destroys the preview and removes it from its parent, but keeps the instance so the next play
     * can reuse it.
     */
    private fun releasePreview() {
        svgaPreview?.onDestroy()
        if (svgaPreview?.parent != null) {
            (svgaPreview?.parent as ViewGroup).removeView(svgaPreview)
        }
    }

    fun playAnimation(animation: String?) {
        if (!animationStarted && container != null) {
            animationStarted = true
            if (svgaPreview == null) {
                svgaPreview = SVGAPreview(context)
                val size = DensityUtil.dp(130f)
                val params = FrameLayout.LayoutParams(size, size)
                params.gravity = Gravity.CENTER_HORIZONTAL
                params.topMargin = DensityUtil.dp(25f)
                svgaPreview?.setLayoutParams(params)
            } else {
                // A reused preview is removed first in case it is still attached, because addView
                // needs a view without a parent.
                container?.removeView(svgaPreview)
            }
            container?.addView(svgaPreview)
            // A new listener bound to the current preview is set on every play.
            svgaPreview?.setSvgaStatusListener(object : SVGAPreview.SvgaStatusListener(svgaPreview) {
                override fun onFinished() {
                    super.onFinished()
                    this@SvgaOverlayController.finish()
                }
            })
            svgaPreview?.loadAnimation(animation)
        }
    }

    fun finish() {
        detach()
    }

    fun detach() {
        if (!animationStarted) return
        animationStarted = false
        releasePreview()
    }

}
