package me.gardavo.venus.module.user.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R

/**
 * The invite red packet's "activity on" dialog: the time left (updateCountdown, while it shows) and the invite button,
 * which asks the page to share the activity to WeChat ("inviteRedPacketShareWx").
 */
class InviteRedPacketActIngDialog : DialogFragment() {

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.invite_red_packet_acting_title)
            .setMessage(R.string.invite_red_packet_acting_content)
            .setPositiveButton(R.string.invite_red_packet_invite) { _, _ ->
                LiveDataBus.get().with<Boolean>("inviteRedPacketShareWx").value = true
            }
            .create()

    fun updateCountdown(text: String) {
        (dialog as? AlertDialog)?.setMessage(text)
    }
}
