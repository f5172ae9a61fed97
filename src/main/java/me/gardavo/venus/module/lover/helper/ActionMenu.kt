package me.gardavo.venus.module.lover.helper

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import me.gardavo.venus.module.lover.R

/** The heart contract pages' ··· menu: a popup below the anchor with one row per label. */
class ActionMenu(private val anchor: View?) {

    private var popup: PopupWindow? = null

    /** Shows the rows; labels and listeners are paired by index. */
    fun setItems(labels: List<String>, listeners: List<View.OnClickListener>) {
        val view = anchor ?: return
        val list = LayoutInflater.from(view.context).inflate(R.layout.pop_heart_contract_action_menu, null) as LinearLayout
        labels.forEachIndexed { i, label ->
            val row = LayoutInflater.from(view.context).inflate(R.layout.item_heart_contract_action_menu, list, false) as TextView
            row.text = label
            row.setOnClickListener(listeners.getOrNull(i))
            list.addView(row)
        }
        dismiss()
        popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            showAsDropDown(view)
        }
    }

    /** After a row acted, the menu closes. */
    fun refresh() {
        dismiss()
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
