/*
 * Offers a fixed list of three mini games under a "小游戏" title. Each row forwards its tap to one
 * method of OnGameClickListener. The caller sets the games, room id, room type and listener before
 * the dialog is shown.
 */
package me.gardavo.venus.module.room.ui.widget

import me.gardavo.venus.module.room.model.HeartSniperNoticeInfo
import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog

/** The room's mini games offered from its tag label: the chosen game goes to the listener. */
class RoomMiniGamesForTagDialog : RoomChoiceDialog() {

    /**
     * The three callbacks match the three rows of getChoices one to one and in the same order.
     */
    interface OnGameClickListener {
        fun onDigitalBombClick()
        fun onMicFindTargetClick()
        fun onGameMicroPkClick()
    }

    private var miniGames: List<HeartSniperNoticeInfo> = emptyList()
    private var roomId: String? = null
    private var roomType = 0
    private var listener: OnGameClickListener? = null

    fun setMiniGames(games: List<HeartSniperNoticeInfo>) {
        miniGames = games
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    fun setRoomType(roomType: Int) {
        this.roomType = roomType
    }

    /**
     * The listener may be null; a row tapped with no listener set does nothing.
     */
    fun setOnGameClickListener(listener: OnGameClickListener?) {
        this.listener = listener
    }

    override fun getTitle(): String = "小游戏"

    /**
     * The rows are built again on each call, and their order is fixed: digital bomb, then mic find
     * target, then game mic PK.
     */
    override fun getChoices(): List<Pair<String, () -> Unit>> = listOf(
        "数字炸弹" to { listener?.onDigitalBombClick() },
        "麦上找目标" to { listener?.onMicFindTargetClick() },
        "游戏麦位PK" to { listener?.onGameMicroPkClick() }
    )
}
