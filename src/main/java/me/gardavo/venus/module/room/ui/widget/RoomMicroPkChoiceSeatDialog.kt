/*
 * Builds the choice list for one side of the seat PK from the room session's seats. Before showing
 * the dialog, the caller sets the side, both sides' current picks and the listener. getChoices
 * then labels each occupied seat that the other side has not taken, and a tap hands that seat to
 * the listener.
 */
package me.gardavo.venus.module.room.ui.widget

import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog
import me.venus.WeApplicationContext

/** The seat PK's seat choice for one side: the room's seats that hold a user, less the other side's pick. */
class RoomMicroPkChoiceSeatDialog : RoomChoiceDialog() {

    /**
     * Any value other than 1 is treated as the blue side by both getTitle and getChoices.
     */
    private var side = 1
    private var redSeat: VoiceRoomSeat? = null
    private var blueSeat: VoiceRoomSeat? = null
    private var onSeatSelected: ((VoiceRoomSeat) -> Unit)? = null

    /** 1 the red side, 2 the blue. */
    fun setSide(side: Int) {
        this.side = side
    }

    fun setRedSeat(seat: VoiceRoomSeat?) {
        redSeat = seat
    }

    fun setBlueSeat(seat: VoiceRoomSeat?) {
        blueSeat = seat
    }

    fun setOnSeatSelected(listener: (VoiceRoomSeat) -> Unit) {
        onSeatSelected = listener
    }

    override fun getTitle(): String = if (side == 1) "选择红方" else "选择蓝方"

    override fun getChoices(): List<Pair<String, () -> Unit>> {
        // The excluded seat is the opposite side's pick; when that pick is null, only empty seats
        // are left out.
        val other = if (side == 1) blueSeat else redSeat
        val seats = WeApplicationContext.getInstance().roomSession.currentRoomInfo?.seats ?: emptyList()
        // Seats with uids 0, 7 and 9 and a blue pick of 9 give the red side a single row, the seat
        // with uid 7. A uid of 0 or below counts as an empty seat.
        return seats.filter { it.uid > 0 && it.uid != other?.uid }.map { seat ->
            val place = if (seat.isMasterMic) "房主" else "${seat.micIndex}号麦"
            "$place ${seat.name ?: ""}" to { onSeatSelected?.invoke(seat) ?: Unit }
        }
    }
}
