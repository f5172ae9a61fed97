/*
 * Helpers that build the pick star dialogs' views in code: a padded vertical column at least 280
 * dp wide, and extensions that append a centred white text line or a clickable button to it and
 * return the new view.
 */
package me.gardavo.venus.module.room.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import me.venus.base.util.DensityUtil

/** The pick star dialogs' views: a dark column of texts and buttons. */
internal fun pickStarColumn(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
    val padding = DensityUtil.dpToPx(16f)
    setPadding(padding, padding, padding, padding)
    // Buttons use this same colour for their text.
    setBackgroundColor(Color.parseColor("#FF2B1E4F"))
    minimumWidth = DensityUtil.dpToPx(280f)
}

/**
 * The size is in sp; 14 is the body default, and the dialogs pass larger sizes for titles.
 */
internal fun LinearLayout.addPickStarText(text: CharSequence, sizeSp: Float = 14f): TextView = TextView(context).also {
    it.text = text
    it.textSize = sizeSp
    it.gravity = Gravity.CENTER
    it.setTextColor(Color.WHITE)
    it.setPadding(0, DensityUtil.dpToPx(4f), 0, DensityUtil.dpToPx(4f))
    addView(it)
}

internal fun LinearLayout.addPickStarButton(text: String, onClick: () -> Unit): TextView = TextView(context).also {
    it.text = text
    it.textSize = 15f
    it.gravity = Gravity.CENTER
    it.setTextColor(Color.parseColor("#FF2B1E4F"))
    it.setBackgroundColor(Color.parseColor("#FFFFD54F"))
    val padding = DensityUtil.dpToPx(8f)
    // With 8 dp as the base, the button gets 24 dp on each side and 8 dp above and below.
    it.setPadding(padding * 3, padding, padding * 3, padding)
    it.setOnClickListener { onClick() }
    addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        topMargin = DensityUtil.dpToPx(12f)
    })
}
