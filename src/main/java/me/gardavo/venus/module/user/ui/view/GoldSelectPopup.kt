package me.gardavo.venus.module.user.ui.view

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.module.BasePopupWindow
import me.gardavo.venus.module.user.R
import me.venus.base.util.DensityUtil

/**
 * The gold teacher centre's filter: all great gods, those that passed their assessment (开黑大神) and those still
 * under it (考核中大神). A tap hands the chosen text to onSelected and closes the list.
 */
class GoldSelectPopup(activity: Activity, private val onSelected: (String) -> Unit) : BasePopupWindow(activity) {

    private val list: LinearLayout =
        LayoutInflater.from(activity).inflate(R.layout.pop_gold_select, null) as LinearLayout
    private var selectedText = ""

    init {
        contentView = list
        width = DensityUtil.dp2px(120f)
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        for (text in OPTIONS) {
            val item = TextView(activity)
            item.text = text
            item.gravity = Gravity.CENTER
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            item.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40f))
            item.setOnClickListener {
                dismiss()
                onSelected(text)
            }
            list.addView(item)
        }
    }

    /** Marks the option the selector shows now. */
    fun setSelectedText(text: String) {
        selectedText = text
        for (i in 0 until list.childCount) {
            val item = list.getChildAt(i) as TextView
            item.setTextColor(if (item.text == selectedText) Color.parseColor("#FFB8860B") else Color.parseColor("#FF222222"))
        }
    }

    /** Opens the list under anchor, yOffset pixels below it. */
    fun showBelow(anchor: View, yOffset: Int) {
        showAsDropDown(anchor, 0, yOffset)
    }

    companion object {
        val OPTIONS = arrayOf("全部大神", "开黑大神", "考核中大神")
    }
}
