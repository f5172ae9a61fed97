package me.gardavo.venus.module.user.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.user.OrderGuruState

/**
 * The steps of becoming a great god, by the guru state: the real-name check, the skills, the review. The apply page
 * shows it while the real name is checked and the skills are still to be handed in (status 2) or edited (status 3).
 */
class GreatAuthProcessDialog : DialogFragment() {
    private var state: OrderGuruState? = null

    fun setState(state: OrderGuruState?) {
        this.state = state
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val status = state?.status ?: 0
        val steps = "1. 实名认证  已完成\n" +
            "2. 技能认证  " + (if (status == 3) "待完善" else "待认证") + "\n" +
            "3. 平台审核  未开始"
        return AlertDialog.Builder(requireContext())
            .setTitle("大神认证进度")
            .setMessage(steps)
            .setPositiveButton("知道了", null)
            .create()
    }
}
