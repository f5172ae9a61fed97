package me.gardavo.venus.module.family.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.venus.base.util.DensityUtil

/**
 * The "more" menu of the family home page: explanation, family chat, members and square for
 * everyone in the family, settings for its admins. Each entry closes the menu and tells the callback.
 */
class MatchRingtoneRes(private val context: Context) : PopupWindow(context) {

    interface MenuCallback {
        fun onExplainClick()
        fun onChatClick()
        fun onSettingClick()
        fun onMembersClick()
        fun onSquareClick()
    }

    private var callback: MenuCallback? = null
    private val menu = LinearLayout(context)

    init {
        menu.orientation = LinearLayout.VERTICAL
        menu.setBackgroundColor(Color.WHITE)
        contentView = menu
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setMenuCallback(callback: MenuCallback) {
        this.callback = callback
    }

    /** Fills the menu for this family and the viewer's place in it. */
    fun bindInfo(info: FamilyHomeInfo) {
        menu.removeAllViews()
        addItem("家族说明") { it.onExplainClick() }
        if (info.getFamilyRole() > 0) {
            addItem("家族群聊") { it.onChatClick() }
            addItem("家族成员") { it.onMembersClick() }
        }
        if (info.isFamilyAdmin()) {
            addItem("家族设置") { it.onSettingClick() }
        }
        addItem("家族广场") { it.onSquareClick() }
    }

    private fun addItem(text: String, action: (MenuCallback) -> Unit) {
        val item = TextView(context)
        item.text = text
        item.textSize = 14f
        item.setTextColor(0xFF333333.toInt())
        item.gravity = Gravity.CENTER_VERTICAL
        item.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(24), 0)
        item.setOnClickListener {
            dismiss()
            callback?.let(action)
        }
        menu.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(44)))
    }
}
