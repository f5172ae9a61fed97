package me.gardavo.venus.module.chat.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import me.venus.base.util.DensityUtil

/**
 * The menu of an album page's title bar: its items, one a line; a tap on the first runs first, on the second
 * runs second, and closes the menu.
 */
class AlbumMenuPopup(context: Context, private val first: () -> Unit, private val second: () -> Unit) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private val list = contentView as LinearLayout

    init {
        list.orientation = LinearLayout.VERTICAL
        setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
    }

    fun setMenuItems(items: List<String>) {
        list.removeAllViews()
        items.forEachIndexed { index, text ->
            val item = TextView(list.context)
            item.text = text
            val padding = DensityUtil.dp2px(12.0f)
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener {
                dismiss()
                if (index == 0) first() else second()
            }
            list.addView(item)
        }
    }

    /** Shows the menu under the anchor, moved by xOffset. */
    fun show(anchor: View, xOffset: Int) {
        showAsDropDown(anchor, xOffset, 0)
    }
}
