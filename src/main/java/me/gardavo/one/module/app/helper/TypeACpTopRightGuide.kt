/*
 * Shows a small drawable hint next to an anchor view, but only while its preference flag is unset,
 * and removes the hint after three seconds. show posts its work to the anchor so positions are
 * read after layout. The posted code sets the flag, adds the hint to the root view and schedules
 * hideRunnable. hide cancels that timer, detaches the view and clears scheduled.
 */
package me.gardavo.one.module.app.helper

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil

class TypeACpTopRightGuide {
    /**
     * Set when a post is queued, so repeated show calls before hide do not queue a second hint.
     */
    var scheduled: Boolean = false
    private val prefKey: String = "KEY_TYPE_A_CP_TOP_RIGHT_MATCH"
    var guideView: View? = null

    fun show(anchorView: View?, rootViewGo: View?) {
        if (anchorView != null && rootViewGo != null && !scheduled) {
            if (!isShownBefore() && CpMatchGuide.canShowGuide()) {
                this.scheduled = true
                anchorView.post(object : Runnable {
                    override fun run() {
                        SpUtil.putBoolean(prefKey, true)
                        val location = IntArray(2)
                        anchorView.getLocationInWindow(location)
                        guideView = View(anchorView.context)
                        guideView?.setBackgroundResource(R.drawable.icon_type_a_cp_top_right_guide)
                        val layoutParams = ViewGroup.MarginLayoutParams(
                            DensityUtil.dp(140f),
                            DensityUtil.dp(47f)
                        )
                        // Places the hint relative to the anchor's window position: with the
                        // anchor at x 300 px and dp(78) equal to 156 px, marginStart is 144.
                        layoutParams.marginStart = (location[0]
                                - DensityUtil.dp(78f))
                        layoutParams.topMargin = (location[1]
                                + DensityUtil.dp(30f))
                        (rootViewGo as ViewGroup).addView(guideView, layoutParams)
                        WeApplicationContext.getInstance().handler.removeCallbacks(hideRunnable)
                        WeApplicationContext.getInstance().handler
                            .postDelayed(hideRunnable, 3000)
                    }
                })
            }
        }
    }

    fun isShownBefore(): Boolean {
        return SpUtil.getBoolean(prefKey, false)
    }

    fun hide() {
        WeApplicationContext.getInstance().handler.removeCallbacks(hideRunnable)
        this.scheduled = false
        if (guideView != null) {
            val parent: ViewParent? = guideView!!.getParent()
            if (parent is ViewGroup) {
                parent.removeView(guideView)
            }
            this.guideView = null
        }
    }

    /**
     * A single shared instance, so removeCallbacks in show and hide cancels the same pending post.
     */
    val hideRunnable = Runnable { this.hide() }
}
