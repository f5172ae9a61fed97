package me.gardavo.venus.module.room.ui.widget

import com.therouter.TheRouter
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog

/** Suggests to the owner of a busy gaming room to make a fleet (team car) of its players. */
class RecommendCreateFleetDialog : RoomChoiceDialog() {

    override fun getTitle(): String = getString(R.string.roomcenter_fleet_recommend)

    override fun getChoices(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.roomcenter_fleet_create) to {
            TheRouter.build("/chat/fleetDetail").withBoolean("create", true).navigation()
        },
        getString(R.string.roomcenter_close) to {}
    )
}
