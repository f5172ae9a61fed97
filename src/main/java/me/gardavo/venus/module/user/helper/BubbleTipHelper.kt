/*
 * Shows a floating tip over a caller-supplied container in one of two states and removes it again.
 * showInContainer inflates the bubble, stores its child views in the public fields and wires the
 * close and shared clicks. It then picks a state, which starts an endlessly bouncing animation
 * kept in bounceAnim. removeFromParent is the one teardown path, reached from onDestroy and from
 * both click handlers. It stops the animation before detaching the view, and modeCallback is fired
 * only from the shared click.
 */
package me.gardavo.venus.module.user.helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.UserRes

class BubbleTipHelper : BaseHelper() {

    var rootView: View? = null
    var closeView: View? = null
    var stateOneView: View? = null
    var stateTwoView: View? = null
    var sharedView: View? = null

    var modeCallback: ((Int) -> Unit)? = null

    /**
     * Holds the state animation started last so removeFromParent can cancel it; the animation
     * repeats forever, so without the cancel it keeps running after the view is detached.
     */
    private var bounceAnim: ObjectAnimator? = null

    override fun onCreate() {
    }

    override fun onResume() {
    }

    /**
     * A null layout shows nothing. A mode other than 1 or 2 still adds the bubble, but both state
     * views keep the visibility the layout gives them and no animation starts.
     */
    fun showInContainer(layout: ViewGroup?, mode: Int) {
        if (layout == null) {
            return
        }
        rootView = LayoutInflater.from(layout.context).inflate(UserRes.LayoutIds.layout_bubble_tip, layout, false)
        rootView.run {
            closeView = this?.findViewById(UserRes.ViewIds.bubble_close)
            stateOneView = this?.findViewById(UserRes.ViewIds.bubble_state_one)
            stateTwoView = this?.findViewById(UserRes.ViewIds.bubble_state_two)
            sharedView = this?.findViewById(UserRes.ViewIds.bubble_shared)
        }
        closeView?.setOnClickListener { onCloseClick(this, it) }
        sharedView?.setOnClickListener { onSharedViewClick(this, it) }
        closeView?.run {
            val closeParams = layoutParams
            // Stretches the close view to 80% of the screen height; for example, a 2000 px screen
            // gives 1600 px.
            closeParams?.height = (0.8f * DensityUtil.getScreenHeight()).toInt()
            layoutParams = closeParams
        }
        layout.addView(rootView)
        if (mode == 1) {
            showStateOne()
        } else if (mode == 2) {
            showStateTwo()
        }
    }

    private fun showStateOne() {
        stateOneView?.visibility = View.VISIBLE
        sharedView?.visibility = View.VISIBLE
        stateTwoView?.visibility = View.GONE
        // Moves the view from 0 down to 10 dp and back, 500 ms each way, until it is cancelled.
        val anim = ObjectAnimator.ofFloat(stateOneView, "translationY", 0f, DensityUtil.dp2px(10f).toFloat())
        bounceAnim = anim
        anim.duration = 500L
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.REVERSE
        anim.start()
    }

    private fun showStateTwo() {
        stateOneView?.visibility = View.GONE
        sharedView?.visibility = View.GONE
        stateTwoView?.visibility = View.VISIBLE
        val anim = ObjectAnimator.ofFloat(stateTwoView, "translationY", 0f, DensityUtil.dp2px(10f).toFloat())
        bounceAnim = anim
        anim.duration = 500L
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.REVERSE
        anim.start()
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        removeFromParent()
    }

    private fun removeFromParent() {
        bounceAnim?.cancel()
        bounceAnim = null
        val parent = rootView?.parent as? ViewGroup
        parent?.removeView(rootView)
    }

    companion object {
        const val MODE_PRIMARY = 1
        const val MODE_SECONDARY = 2

        private fun onCloseClick(helper: BubbleTipHelper, view: View) {
            helper.removeFromParent()
        }

        private fun onSharedViewClick(helper: BubbleTipHelper, view: View) {
            helper.run {
                modeCallback?.invoke(MODE_PRIMARY)
                removeFromParent()
            }
        }
    }
}
