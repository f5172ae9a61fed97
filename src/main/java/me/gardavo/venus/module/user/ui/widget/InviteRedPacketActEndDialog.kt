/*
 * Shows the ended title and message from string resources with one button; that button has no
 * handler, so AlertDialog's default closes the dialog on tap.
 */
package me.gardavo.venus.module.user.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.user.R

/** The invite red packet's "activity ended" dialog. */
class InviteRedPacketActEndDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.invite_red_packet_ended_title)
            .setMessage(R.string.invite_red_packet_ended_content)
            .setPositiveButton(R.string.invite_red_packet_ok, null)
            .create()
}
