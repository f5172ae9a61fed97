package me.gardavo.venus.module.room.ui.view

import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo
import me.gardavo.venus.base.model.chat.RoomDatingLabel
import me.gardavo.venus.module.room.R

/**
 * The room owner picks the room's mode: one of the room kinds, or one of the games the server
 * offers (stateInfo.gameList); the choice goes to the listener.
 */
class RoomSwitchTypeDialog : RoomChoiceDialog() {

    /** What the owner chose. */
    interface SwitchTypeListener {
        fun onGameSwitch(gameId: String)
        fun onSwitchType(params: Params)

        /** The room data dialog's confirmed game switch. */
        fun onSwitchConfirmed(gameId: String?) {
            if (!gameId.isNullOrEmpty()) onGameSwitch(gameId)
        }
    }

    /** The listener under the name the room's head layer gives it. */
    interface Listener : SwitchTypeListener

    /** A room mode: the kind, its dating type, its labels and, for a game room, the game. */
    open class Params(var roomType: Int) {
        var type = 0
        var tagId = 0
        var labelList: List<RoomDatingLabel> = emptyList()
        var gameId: String? = null
        var gameName: String? = null
        /** The room's state picked with the type (-1: none). */
        var roomState = -1
        /** Where the switch was asked from ("3": the room data dialog). */
        var from: String? = null
    }

    /** The room data dialog's params: its dating labels are the labels. */
    class SwitchParams : Params(-1) {
        var datingLabels: List<RoomDatingLabel>
            get() = labelList
            set(value) { labelList = value }
    }

    private var stateInfo: RoomChangeTypeStateInfo? = null
    private var listener: SwitchTypeListener? = null

    fun setStateInfo(info: RoomChangeTypeStateInfo?) {
        stateInfo = info
    }

    fun setListener(listener: SwitchTypeListener?) {
        this.listener = listener
    }

    override fun getTitle(): String = getString(R.string.roomcenter_switch_type_title)

    override fun getChoices(): List<Pair<String, () -> Unit>> {
        val choices = mutableListOf<Pair<String, () -> Unit>>()
        for ((roomType, name) in listOf(
            0 to R.string.roomcenter_room_type_6, 5 to R.string.roomcenter_room_type_10,
            6 to R.string.roomcenter_room_type_radio, 7 to R.string.roomcenter_room_type_dating,
            19 to R.string.roomcenter_room_type_ktv
        )) {
            if (roomType == stateInfo?.roomType) continue
            choices.add(getString(name) to { listener?.onSwitchType(Params(roomType)) })
        }
        stateInfo?.gameList?.forEach { game ->
            val gameId = game.gameId ?: return@forEach
            choices.add(getString(R.string.roomcenter_switch_game_format, game.name) to {
                listener?.onGameSwitch(gameId)
            })
        }
        return choices
    }
}
