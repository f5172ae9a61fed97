package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R

/**
 * Asks to invite the partner into a room for a "100 things" online task; the room link (argument "data") is told to
 * the edit dialog ("cpZone100EventInviteToRoom"), which opens it.
 */
class CpZoneInviteRoomDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_cp_zone_invite_room, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.cpZoneInviteRoomCancel).setOnClickListener { dismissAllowingStateLoss() }
        view.requireViewById<View>(R.id.cpZoneInviteRoomGo).setOnClickListener {
            val bus = LiveDataBus.get().with<String>(LiveDataBus.CP_ZONE_100_EVENT_INVITE_TO_ROOM)
            bus.value = arguments?.getString("data")
            // The bus keeps its last value: emptied, a later edit dialog does not open the room again.
            bus.value = ""
            dismissAllowingStateLoss()
        }
    }
}
