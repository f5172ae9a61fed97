/*
 * Adds a square animation view centred at the back of a FrameLayout container and plays a pag
 * asset in it. The attached FireworksCallback removes the view when playback ends or fails.
 * setContainer swaps the target, which also changes the context used for new views, and the
 * lifecycle hooks do nothing.
 */
package me.gardavo.venus.module.app.helper

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.module.BaseHelper

/**
 * 烟花特效：在容器中播放烟花 pag。
 */
class FireworksOverlay(bodyLayout: FrameLayout) : BaseHelper() {

    private var container: FrameLayout = bodyLayout

    override fun onStart() {}

    override fun onStop() {}

    override fun onPause() {}

    override fun onDestroy() {}

    fun getContainer(): FrameLayout {
        return container
    }

    fun setContainer(layoutFull: FrameLayout) {
        this.container = layoutFull
    }


    fun showFireworks() {
        val fireworksView = DynamicImageView(getHostContext())
        // The view is larger than the screen width, so its edges can be clipped: for example, a
        // width of 1080 px gives (1080 * 1.1).toInt() = 1188 px on each side.
        val screenSize = (DensityUtil.getScreenWidth() * 1.1).toInt()
        val layoutParams = FrameLayout.LayoutParams(
            screenSize,
            screenSize
        ).apply {
            gravity = Gravity.CENTER
        }
        fireworksView.layoutParams = layoutParams
        // Index 0 places the animation beneath the container's existing children.
        container.addView(fireworksView, 0)
        fireworksView.setLoopCount(0)
        fireworksView.setCallbackListener(FireworksCallback(fireworksView))
        fireworksView.show(PAG_PATH)
    }

    private fun getHostContext(): Context {
        return container.context
    }


    companion object {
        // 烟花 pag 资源路径
        const val PAG_PATH = "pag/cp_match_fireworks_ani.pag"
    }
}
