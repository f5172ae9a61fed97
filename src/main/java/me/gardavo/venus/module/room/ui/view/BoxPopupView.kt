/*
 * Shows a focusable popup sized to its content, whose one text line is the given box count
 * formatted through a string resource.
 */
package me.gardavo.venus.module.room.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import me.gardavo.venus.module.room.R

/** The wishes page's box popup: the relation boxes the user holds. */
class BoxPopupView(context: Context, boxNum: Int) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_intimate_wishes_box, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        contentView.findViewById<TextView>(R.id.tvBoxNum)!!.text = context.getString(R.string.intimate_wishes_box_num, boxNum)
        // A tap outside the popup closes it; the popup is also focusable through the constructor's
        // last argument.
        isOutsideTouchable = true
    }
}
