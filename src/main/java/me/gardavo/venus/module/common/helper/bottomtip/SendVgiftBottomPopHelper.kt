package me.gardavo.venus.module.common.helper.bottomtip

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.TextView
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams

/**
 * The bottom pop that sends a gift (the room's red envelope gift): it shows the gift chosen and
 * its count, and takes a new choice while it shows (updateData).
 */
class SendVgiftBottomPopHelper(private val activity: Activity, var data: SendVgiftDialogParams) : BottomPopHelper {

    private var dialog: Dialog? = null
    private var content: TextView? = null

    override fun isShowing(): Boolean = dialog?.isShowing == true

    override fun show() {
        val d = Dialog(activity)
        content = TextView(activity).apply { setPadding(32, 32, 32, 32) }
        d.setContentView(content!!)
        d.window?.setGravity(Gravity.BOTTOM)
        dialog = d
        refresh()
        d.show()
    }

    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /** A new gift (or its settings) was chosen while the pop shows. */
    fun updateData(params: SendVgiftDialogParams) {
        data = params
        refresh()
    }

    private fun refresh() {
        val gift = data.giftInfo
        content?.text = (gift?.vgName ?: gift?.name ?: "") + " x" + data.giftCount
    }
}
