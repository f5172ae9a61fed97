package me.gardavo.venus.module.room.ui.view

import me.gardavo.venus.module.room.R

/** Tells a great god, on the first visit of the playmate centre, that points earned are exchanged for welfare there. */
class PlaymateExchangeTipsDialog : RoomChoiceDialog() {

    override fun getTitle(): String = getString(R.string.room_playmate_exchange_tips)

    override fun getChoices(): List<Pair<String, () -> Unit>> = listOf(getString(R.string.room_playmate_tips_ok) to {})
}
