package me.gardavo.venus.module.room.ui.room

/**
 * UI state kept while the user is in a room, by key; the room service clears it when the room
 * ends, so the next room starts from a clean state.
 */
object RoomUiCache {

    private val values = HashMap<String, Any?>()

    fun clear() {
        values.clear()
    }
}
