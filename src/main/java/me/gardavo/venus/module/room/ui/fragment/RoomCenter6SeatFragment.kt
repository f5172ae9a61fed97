/*
 * Assembles the six-seat room's front screen from nine helper objects, each created with this
 * fragment and owning one area: background, header, labels, seats, chat, a second floating layer,
 * bottom bar, floating seat controls and business modules. observeBusEvents initializes every
 * helper and then stacks eight of their content views into roomContainer with ConstraintLayout
 * rules. Touch-downs are offered to the helpers in a fixed order until one consumes them.
 * Room-state queries and callbacks from the base fragment are passed to whichever helper owns that
 * area.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.helper.RoomCenterHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBgCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloat6SeatUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatSecondCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeat6UIHelper
import me.gardavo.venus.module.room.vm.RoomCenter6SeatVM

/**
 * 六人房前台界面
 */
class RoomCenter6SeatFragment : RoomCenterBaseFragment<RoomCenter6SeatVM>() {


    private var extraHelper: RoomCenterHelper? = null

    //背景
    var bgHelper = RoomCenterBgCommonUIHelper<RoomCenter6SeatFragment>(this)

    //头部
    var headHelper = RoomCenterHeadCommonUIHelper<RoomCenter6SeatFragment>(this)

    //标签
    var labelHelper = RoomCenterLabelCommonUIHelper<RoomCenter6SeatFragment>(this)

    //座位
    var seatHelper = RoomCenterSeat6UIHelper(this)

    //IM
    var imHelper = RoomCenterIMCommonUIHelper<RoomCenter6SeatFragment>(this)

    //二层浮窗
    var floatSecondHelper = RoomCenterFloatSecondCommonUIHelper<RoomCenter6SeatFragment>(this)

    //底部
    var bottomHelper = RoomCenterBottomCommonUIHelper<RoomCenter6SeatFragment>(this)

    //悬浮按钮
    var floatSeatHelper = RoomCenterFloat6SeatUIHelper(this)

    //业务模块
    var moduleBizHelper = RoomCenterModuleBizCommonHelper(this)

    /**
     * Every helper is initialized before any content view is read for the layout below.
     * Later-added views draw above earlier siblings at equal elevation, so the addView order below
     * sets the stacking order.
     */
    override fun observeBusEvents() {
        super.observeBusEvents()
        bgHelper.initialize()
        headHelper.initialize()
        labelHelper.initialize()
        seatHelper.initialize()
        imHelper.initialize()
        floatSecondHelper.initialize()
        bottomHelper.initialize()
        floatSeatHelper.initialize()
        moduleBizHelper.initModules()
        // The background fills the parent and is added first, so it sits beneath everything else.
        val p = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        p.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.roomContainer?.addView(bgHelper.getContentView(), p)

        // The header spans the width and is pinned to the parent's top at its natural height.
        val p1 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        p1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        p1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.roomContainer?.addView(headHelper.getContentView(), p1)

        val p2 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        p2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // If the header view is null, the id falls back to 0, which equals PARENT_ID, so the
        // labels would attach to the parent's bottom instead.
        p2.topToBottom = headHelper.getContentView()?.id ?: 0
        binding?.roomContainer?.addView(labelHelper.getContentView(), p2)


        val p3 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The seat area sits directly under the labels, giving a header, labels, seats column.
        p3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        p3.topToBottom = labelHelper.getContentView()?.id ?: 0
        binding?.roomContainer?.addView(seatHelper.getContentView(), p3)

        // The 0dp height (MATCH_CONSTRAINT) lets the chat area stretch over all the space between
        // the seat area and the bottom bar.
        val p4 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        p4.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p4.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        p4.topToBottom = seatHelper.getContentView()?.id ?: 0
        // The bottom bar's id is used before that view is added. Constraints resolve by id at
        // layout time, so this works once the bottom view is attached.
        p4.bottomToTop = bottomHelper.getContentView()?.id ?: 0
        p4.verticalWeight = 1f
        binding?.roomContainer?.addView(imHelper.getContentView(), p4)

        // This full-screen layer is added after the chat area, so it covers the header, labels,
        // seats and chat. It stays beneath the bottom bar and floating seat controls, which are
        // added later.
        val p5 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        p5.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p5.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        p5.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        p5.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.roomContainer?.addView(floatSecondHelper.getContentView(), p5)


        val p6 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        p6.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p6.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The chat's bottomToTop, plus this topToBottom to the chat and bottomToBottom to the
        // parent, chain the two views. This keeps the bottom bar on the screen's lower edge.
        p6.topToBottom = imHelper.getContentView()?.id ?: 0
        p6.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.roomContainer?.addView(bottomHelper.getContentView(), p6)

        val p7 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The floating seat layer is added last, so it draws above every other area.
        p7.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        p7.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        p7.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        p7.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding?.roomContainer?.addView(floatSeatHelper.getContentView(), p7)

        // Binding happens only after the seat view is already in the container.
        floatSeatHelper.bindSeatView(seatHelper.getContentView())
    }

    /**
     * The || operator short-circuits, so the first helper returning true consumes the touch-down
     * and later helpers are not called. The result is false only if all nine decline. Note the
     * order differs from stacking, with modules and the second floating layer asked last.
     */
    override fun dispatchTouchDown(ev: MotionEvent?): Boolean {
        return bgHelper.dispatchTouchDown(ev) || headHelper.dispatchTouchDown(ev)
                || labelHelper.dispatchTouchDown(ev)
                || seatHelper.dispatchTouchDown(ev)
                || imHelper.dispatchTouchDown(ev)
                || bottomHelper.dispatchTouchDown(ev)
                || floatSeatHelper.dispatchTouchDown(ev)
                || moduleBizHelper.handleTouchDown(ev)
                || floatSecondHelper.dispatchTouchDown(ev)
    }

    /**
     * The seat helper supplies the seat adapter, so the base fragment's seat logic goes through
     * it.
     */
    override fun getRoomPresenter(): BaseSeatAdapter<*, *>? {
        return seatHelper.getRoomPresenter()
    }

    /**
     * Entry blocking is decided by the bottom bar helper, while lock state and team-car visibility
     * come from the floating seat helper.
     */
    override fun isEnterRoomBlocked(): Boolean {
        return bottomHelper.isEnterRoomBlocked()
    }

    override fun isRoomLocked(): Boolean {
        return floatSeatHelper.isRoomLocked()
    }

    override fun canShowTeamCar(): Boolean {
        return floatSeatHelper.canShowTeamCar()
    }

    /**
     * Microphone changes are forwarded only to the chat helper.
     */
    override fun onUserMicChanged(uid: Long, open: Boolean) {
        imHelper.onUserMicChanged(uid, open)
    }

    override fun onFloatRelease() {
        floatSeatHelper.onFloatRelease()
    }

    override fun refreshFloat() {
        floatSeatHelper.refreshFloat()
    }

    /**
     * The base fragment handles the result first, then the floating seat helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        floatSeatHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * No helper receives this callback here; only the base fragment's teardown runs.
     */
    override fun onRoomDestroy() {
        super.onRoomDestroy()
    }

}
