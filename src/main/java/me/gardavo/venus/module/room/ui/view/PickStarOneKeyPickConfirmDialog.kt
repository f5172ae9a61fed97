/*
 * Shows a confirm dialog whose body is the text given through setContent before it is shown; 确认开启
 * closes the dialog and then calls the confirm listener, while 取消 only closes it.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/** Asks before a one-key pick starts. */
class PickStarOneKeyPickConfirmDialog(context: Context) : Dialog(context) {
    private var content: CharSequence = ""
    private var onConfirm: (() -> Unit)? = null

    fun setContent(content: CharSequence) {
        this.content = content
    }

    fun setOnConfirmClickListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = pickStarColumn(context)
        root.addPickStarText("一键摘星", 17f)
        root.addPickStarText(content)
        root.addPickStarButton("确认开启") {
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss()
            onConfirm?.invoke()
        }
        root.addPickStarButton("取消") { dismiss() }
        setContentView(root)
    }
}
