/*
 * Assembles the radio-station room screen from eight helpers, each owning one slice of the UI or
 * its behavior. The helpers are built as field initializers with the fragment itself, so they
 * exist before any lifecycle callback. In observeBusEvents each helper is initialized, and then
 * its content view is attached to the binding container. The head, label, seat, IM and bottom
 * views are stacked vertically, while the background and float layers fill the whole container.
 * Touch-downs are offered to the helpers in a fixed order until one consumes them, and the other
 * base-class hooks are forwarded to the one helper that owns each concern.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.ui.room.RoomCenterBgCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloat1SeatUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatRadioStationUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterRadioStationVM

class RoomCenterRadioStationFragment : RoomCenterBaseFragment<RoomCenterRadioStationVM>() {

    var bgHelper: RoomCenterBgCommonUIHelper<RoomCenterRadioStationFragment> = RoomCenterBgCommonUIHelper(this)
    var headHelper: RoomCenterHeadCommonUIHelper<RoomCenterRadioStationFragment> = RoomCenterHeadCommonUIHelper(this)
    var labelHelper: RoomCenterLabelCommonUIHelper<RoomCenterRadioStationFragment> = RoomCenterLabelCommonUIHelper(this)
    var seatHelper: RoomCenterSeatRadioStationUIHelper = RoomCenterSeatRadioStationUIHelper(this)
    var imHelper: RoomCenterIMCommonUIHelper<RoomCenterRadioStationFragment> = RoomCenterIMCommonUIHelper(this)
    var bottomHelper: RoomCenterBottomCommonUIHelper<RoomCenterRadioStationFragment> = RoomCenterBottomCommonUIHelper(this)
    var float1SeatHelper: RoomCenterFloat1SeatUIHelper = RoomCenterFloat1SeatUIHelper(this)
    var moduleBizHelper: RoomCenterModuleBizCommonHelper = RoomCenterModuleBizCommonHelper(this)

    /**
     * The seat helper's adapter serves as the room presenter, and it may be null, as the nullable
     * return type allows.
     */
    override fun getRoomPresenter(): BaseSeatAdapter<*, *>? {
        return seatHelper.getSeatAdapter()
    }

    override fun observeBusEvents() {
        super.observeBusEvents()
        // Each helper is initialized before its content view is read for attachment below.
        bgHelper.initView()
        headHelper.initView()
        labelHelper.initView()
        seatHelper.initView()
        imHelper.initView()
        bottomHelper.initView()
        float1SeatHelper.initView()
        // This helper is only initialized and adds no view to the container.
        moduleBizHelper.init()

        // Stack the helper views: background, head, label, seats, IM, bottom, then the float layer on top
        var params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // Pinning all four sides makes the background fill the container. Adding it first puts it
        // lowest in the drawing order.
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.container?.addView(bgHelper.getContentView(), params)

        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.container?.addView(headHelper.getContentView(), params)

        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The label chains below the head by view id. If the head view is null, the fallback 0
        // equals ConstraintLayout's PARENT_ID, so the label would align to the parent's top edge.
        params.topToBottom = headHelper.getContentView()?.id ?: 0
        binding?.container?.addView(labelHelper.getContentView(), params)

        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToBottom = labelHelper.getContentView()?.id ?: 0
        binding?.container?.addView(seatHelper.getContentView(), params)

        // A height of 0 means match-constraint, so the IM area fills the space between the seats
        // and the bottom bar. In a 1000px container with head 100, label 50, seats 400 and bottom
        // 120, it gets 330px. The bottom view's id can be referenced before it is added because
        // constraints resolve at layout time.
        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToBottom = seatHelper.getContentView()?.id ?: 0
        params.bottomToTop = bottomHelper.getContentView()?.id ?: 0
        params.verticalWeight = 1f
        binding?.container?.addView(imHelper.getContentView(), params)

        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToBottom = imHelper.getContentView()?.id ?: 0
        // Pinning the bottom bar to the parent's bottom anchors the lower end of the vertical
        // stack.
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.container?.addView(bottomHelper.getContentView(), params)

        params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The float layer is added last, so it covers every other helper view.
        binding?.container?.addView(float1SeatHelper.getContentView(), params)

        // The anchor is set only after the seat view is attached to the container.
        float1SeatHelper.setAnchorView(seatHelper.getContentView())
    }

    override fun dispatchTouchDown(ev: MotionEvent?): Boolean {
        // Because the calls are chained with short-circuit ||, the first helper that returns true
        // stops the rest. For example, if seatHelper consumes the event, the IM, bottom, float and
        // module helpers never see it. The float layer is drawn on top but is asked second to
        // last.
        return bgHelper.onTouchDown(ev)
                || headHelper.onTouchDown(ev)
                || labelHelper.onTouchDown(ev)
                || seatHelper.onTouchDown(ev)
                || imHelper.onTouchDown(ev)
                || bottomHelper.onTouchDown(ev)
                || float1SeatHelper.onTouchDown(ev)
                || moduleBizHelper.handleTouchDown(ev)
    }

    override fun onUserSpeakingChanged(uid: Long, isSpeaking: Boolean) {
        // Speaking-state changes affect only the IM helper.
        imHelper.updateSpeaking(uid, isSpeaking);
    }

    override fun isEnterRoomBlocked(): Boolean {
        // Entry blocking is decided by the bottom bar helper, while lock state, team-car
        // visibility and float-seat refresh and release all go to float1SeatHelper.
        return bottomHelper.isEnterRoomBlocked()
    }

    override fun isRoomLocked(): Boolean {
        return float1SeatHelper.isRoomLocked()
    }

    override fun canShowTeamCar(): Boolean {
        return float1SeatHelper.canShowTeamCar()
    }

    override fun refreshFloatSeat() {
        float1SeatHelper.refreshSeat()
    }

    override fun releaseFloatSeat() {
        float1SeatHelper.releaseSeat()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the float-seat helper only after the base class has handled them.
        float1SeatHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initData() {
        super.initData()
    }


}
