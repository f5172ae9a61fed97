package me.gardavo.venus.module.messybiz.helper

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import me.venus.base.util.DensityUtil

/** A short tip shown in a bubble above a view, gone after a few seconds or at a tap outside. */
object TipHelper {
    private const val SHOW_MILLIS = 3000L

    @JvmStatic
    fun showTip(anchor: View, tip: String) {
        val text = TextView(anchor.context).apply {
            text = tip
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundColor(0xCC333333.toInt())
            val pad = DensityUtil.dp2px(8f)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val popup = PopupWindow(text, -2, -2, false)
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor, 0, -anchor.height * 2, Gravity.START)
        anchor.postDelayed({ if (popup.isShowing) popup.dismiss() }, SHOW_MILLIS)
    }
}
