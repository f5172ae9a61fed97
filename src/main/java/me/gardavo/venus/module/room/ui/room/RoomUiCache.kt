package me.gardavo.venus.module.room.ui.room

/** UI state kept while the user is in a room (by key); cleared when the room service ends. */
object RoomUiCache {

    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun clear() {
        values.clear()
    }
}
