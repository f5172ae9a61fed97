package me.gardavo.venus.module.room.vm

/** The model of a game room: eight seats, and the game shown before the last switch. */
open class RoomCenterGameVM : RoomCenterBaseVM() {
    private var previousGameId: String? = null

    override fun getSeatCount() = 8

    override fun init() {
        super.init()
        previousGameId = getRoomInfo()?.gameInfo?.gameId
    }

    /** The game the seat layout was drawn for; the room's current game after rememberGame. */
    fun getPreviousGameId(): String? = previousGameId

    fun rememberGame() {
        previousGameId = getRoomInfo()?.gameInfo?.gameId
    }
}
