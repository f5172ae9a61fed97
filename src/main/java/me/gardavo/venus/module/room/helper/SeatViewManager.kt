/*
 * Adds a small status overlay to each seat of the current room while an order is active, and keeps
 * its visibility and icon in step with seat changes. updateOrder builds the overlays only when the
 * order id changes. It places one inside each seat's fl_seat_container, found through seatHelper,
 * and records it in seatViews; reset removes them. Each overlay is tagged with its VoiceRoomSeat
 * so updateSeatState and hideSeat can find it again by micIndex. bossUid, taken from the order,
 * decides which seat is always shown and which gets the boss icon.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomExtra
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.module.room.R

class SeatViewManager(var seatHelper: BaseSeatAdapter<*, *>?) {
    /**
     * Zero means no order; reset restores both this and orderId to zero.
     */
    private var bossUid: Int = 0
    private var seatViews: MutableList<View> = ArrayList()
    /**
     * Id of the last applied order; updateOrder rebuilds overlays only when the incoming id
     * differs.
     */
    private var orderId: Int = 0
    val roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()

    private fun updateSeatIcon(view: View, seat: VoiceRoomSeat?) {
        val id = view.findViewById<ImageView>(R.id.iv_seat_icon)
        val seatUid = seat?.uid ?: 0

        val iconResource: Int = when {
            // The boss icon takes priority over the great icon, and uid 0 (an empty seat) never
            // matches even when bossUid is 0.
            seatUid > 0 && seatUid == bossUid -> {
                R.drawable.icon_seat_boss
            }
            // Great icon for an occupied seat that is not the room owner's, with isGreat above
            // zero and hideOrder zero; e.g. uid 5, owner 7, isGreat 1, hideOrder 0 gives the great
            // icon. Any other case passes 0 as the resource.
            seatUid != (roomInfo?.uid ?: 0) && seatUid > 0 && (seat?.isGreat ?: 0) > 0 && (seat?.hideOrder ?: 0) == 0 -> {
                R.drawable.icon_seat_great
            }
            else -> 0
        }
        id?.setImageResource(iconResource)
    }

    private fun findSeatViewByMicIndex(microIndex: String?): View? {
        // A null or empty index returns null without scanning; the comparison uses the micIndex of
        // the seat tagged when the overlay was created.
        if (seatViews.isNotEmpty() && !TextUtils.isEmpty(microIndex))
            seatViews.forEach {
                val seat = it.tag as? VoiceRoomSeat
                if (TextUtils.equals(microIndex, seat?.micIndex))
                    return it
            }
        return null
    }

    fun updateSeatState(seat: VoiceRoomSeat?) {
        seat ?: return
        val view = findSeatViewByMicIndex(seat.micIndex)
        if (view != null) {
            // The boss seat stays visible regardless of mic state; other seats show only when
            // occupied, speakPosState is 0 and the mic is open.
            if (seat.uid == bossUid) {
                view.visibility = View.VISIBLE
                updateSeatIcon(view, seat)
            } else if (seat.uid > 0 && seat.speakPosState == 0 && seat.isMicOpen()) {
                view.visibility = View.VISIBLE
                updateSeatIcon(view, seat)
            } else {
                view.visibility = View.GONE
            }
        }
    }

    private fun createSeatView(context: Context, seat: VoiceRoomSeat?): View {
        return LayoutInflater.from(context).inflate(R.layout.room_hot_find_user_status, null).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            tag = seat
            val uid = seat?.uid ?: 0
            // Starts hidden unless this is the boss seat; updateSeatState reveals other seats
            // later.
            visibility = if (uid !=bossUid)  View.GONE else View.VISIBLE
            updateSeatIcon(this, seat)
        }
    }

    // Disables clipping on the group and on up to maxDepth of its ancestors
    private fun enableClipping(group: ViewGroup?, depth: Int, maxDepth: Int) {
        if (group != null) {
            group.clipChildren = false;
            group.clipToPadding = false;
            // With maxDepth 8 (0b1000), the container at depth 0 and up to 8 ancestors have
            // clipping turned off, so the overlay can draw beyond the seat's bounds.
            if (depth >= maxDepth) {
                return
            }
            if (group.parent != null && group.parent is ViewGroup) {
                enableClipping(group.parent as ViewGroup, depth + 1, maxDepth);
            }
        }
    }

    private fun removeSeatViews() {
        if (seatViews.isNotEmpty()) {
            seatViews.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            // Clearing after detaching keeps seatViews matching what is actually attached.
            seatViews.clear()
        }
    }

    fun reset() {
        removeSeatViews()
        bossUid = 0
        orderId = 0
    }

    fun updateOrder(info: RoomExtra.RoomOrderIngInfo?) {
        val infoCopy = roomInfo
        // Any missing input, or an orderId of 0, removes all overlays and clears the order state.
        if (infoCopy == null || this.seatHelper == null || info == null || info.orderId == 0) {
            reset()
            return
        }
        // A repeated order id leaves existing overlays and bossUid unchanged, even if other fields
        // of info differ.
        if (orderId != info.orderId) {
            this.bossUid = info.bossUid
            this.orderId = info.orderId
            removeSeatViews()
            infoCopy.seats?.forEach { seat ->
                val seatView = this.seatHelper?.findSeatView(seat.micIndex)
                if (seatView != null) {
                    val seatContainer = seatView.findViewById<View>(R.id.fl_seat_container) as FrameLayout?
                    enableClipping(seatContainer, 0, 0b1000)
                    val addView = createSeatView(seatView.context, seat)
                    seatContainer?.addView(addView)
                    seatViews.add(addView)
                }

            }
        }
    }

    fun hideSeat(s: String?) {
        // Does nothing when no overlay matches the index.
        findSeatViewByMicIndex(s)?.visibility = View.GONE
    }
}
