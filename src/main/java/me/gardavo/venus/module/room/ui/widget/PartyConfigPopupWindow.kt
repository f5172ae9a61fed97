package me.gardavo.venus.module.room.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import me.gardavo.venus.base.model.room.PartyOpenPreCheckInfo
import me.venus.base.util.DensityUtil

/**
 * The party setting title's pop-up: each kind of party the room may open, with how many of it the room
 * opened of how many it may ("生日宴 已开启1/3场"); "暂无宴会记录" when none is known.
 */
class PartyConfigPopupWindow(context: Context, width: Int, configs: List<PartyOpenPreCheckInfo.OpenPartyConfig>?) :
    PopupWindow(context) {

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val pad = DensityUtil.dpToPx(12f)
        list.setPadding(pad, pad, pad, pad)
        list.setBackgroundColor(Color.WHITE)
        if (configs.isNullOrEmpty()) {
            list.addView(row(context, "暂无宴会记录"))
        } else {
            configs.forEach { list.addView(row(context, "${it.name ?: ""} 已开启${it.openNum}/${it.maxNum}场")) }
        }
        contentView = list
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun row(context: Context, text: String): TextView {
        val view = TextView(context)
        view.text = text
        view.setTextColor(0xFF333333.toInt())
        view.textSize = 14f
        view.setPadding(0, DensityUtil.dpToPx(6f), 0, DensityUtil.dpToPx(6f))
        return view
    }
}
