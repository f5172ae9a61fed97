/*
 * Dialog built in code with a title, body text and two buttons; setGuideInfo fills the texts, and
 * setViewModel supplies the view model that the task center button uses.
 */
package me.gardavo.venus.module.common.ui.view

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.HeroBattleTokenGuideInfo
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM

/** The battle token's guide: its title and text; "去做任务" opens the task center, "知道了" closes it. */
class HeroBattleTokenGuideDialog(context: Context) : Dialog(context) {
    private val title = TextView(context)
    private val text = TextView(context)
    /**
     * Null until setViewModel is called; while it is null, the task center button only dismisses
     * the dialog.
     */
    private var viewModel: HeroBattleTokenVM? = null

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(32, 32, 32, 32)
        column.addView(title)
        column.addView(text)
        column.addView(Button(context).apply {
            setText("去做任务")
            // The task center is opened before the dialog dismisses itself.
            setOnClickListener { viewModel?.openTaskCenter(); dismiss() }
        })
        column.addView(Button(context).apply {
            setText("知道了")
            setOnClickListener { dismiss() }
        })
        setContentView(column)
    }

    fun setGuideInfo(info: HeroBattleTokenGuideInfo) {
        title.text = info.title
        text.text = info.content
    }

    fun setViewModel(viewModel: HeroBattleTokenVM) {
        this.viewModel = viewModel
    }
}
