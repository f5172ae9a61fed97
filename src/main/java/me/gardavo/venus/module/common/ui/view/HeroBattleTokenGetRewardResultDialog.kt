/*
 * Dialog built in code with one text row and a confirm button that dismisses it; setRewardInfo
 * fills the text with the reward's name and count.
 */
package me.gardavo.venus.module.common.ui.view

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.HeroBattleTokenRewardInfo

/** What a claimed battle token reward gave: "恭喜获得" the reward and how many; "确定" closes it. */
class HeroBattleTokenGetRewardResultDialog(context: Context) : Dialog(context) {
    /**
     * Empty until setRewardInfo is called, so set the info before showing the dialog.
     */
    private val text = TextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(32, 32, 32, 32)
        column.addView(text)
        column.addView(Button(context).apply {
            setText("确定")
            setOnClickListener { dismiss() }
        })
        setContentView(column)
    }

    fun setRewardInfo(info: HeroBattleTokenRewardInfo) {
        // A reward named Gem with count 3 reads "恭喜获得 Gem×3".
        text.text = "恭喜获得 ${info.name}×${info.count}"
    }
}
