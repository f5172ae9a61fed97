/*
 * Shows a short, single-line, clickable tip bubble near a target view inside a container and
 * removes it after five seconds or on tap. showTip builds a fresh TextView on each call and
 * positions it from the target's window location. The delayed removal and removeTip share one
 * Runnable, so a new showTip or onDetach can cancel a pending hide.
 */
package me.gardavo.venus.module.user.helper

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.R

class TipHelper(rootView: ViewGroup?) : BaseHelper() {
    var container: ViewGroup? = rootView
    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the posted hide.
     */
    private val hideTipTask = Runnable { removeTip() }
    private var tipView: TextView? = null

    override fun onAttach() {
    }

    override fun onDetach() {
        // Cancels any pending hide so it cannot run after detach.
        container?.removeCallbacks(hideTipTask)
    }

    override fun onReset() {}

    override fun onRecycle() {}

    fun removeTip() {
        // Removing only when the tip has a parent makes repeated calls harmless.
        if (tipView?.parent != null) {
            val container = tipView?.parent as ViewGroup
            container.removeView(tipView)
        }
    }

    fun showTip(tip: String, target: View?) {
        // Cancelling first stops an earlier timer from hiding this new tip early.
        container?.removeCallbacks(hideTipTask)
        tipView = TextView(container?.context)
        tipView?.text = tip
        tipView?.textSize = 10f
        container?.context?.let {
            tipView?.setTextColor(ContextCompat.getColor(it, R.color.color_tip_text))
        }
        tipView?.setBackgroundResource(R.drawable.bg_tip)
        val width = DensityUtil.dipToPx(98f)
        val lp = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipView?.setPadding(DensityUtil.dipToPx(9f),
            DensityUtil.dipToPx(2f), DensityUtil.dipToPx(9f), 0)
        tipView?.layoutParams = lp
        tipView?.isSingleLine = true
        tipView?.ellipsize = TextUtils.TruncateAt.END
        tipView?.setOnClickListener { removeTip() }
        container?.addView(tipView)

        val targetPos = IntArray(2)
        // With a null target the array stays at 0,0, so the tip lands 25 dp left of and 40 dp
        // above the origin.
        target?.getLocationInWindow(targetPos)
        tipView?.x = targetPos[0].toFloat() - DensityUtil.dipToPx(25f)
        tipView?.y = targetPos[1].toFloat() - DensityUtil.dipToPx(40f)
        // The 5000 ms delay hides the tip after five seconds unless it is tapped first.
        container?.postDelayed(hideTipTask, 5000)
    }
}
