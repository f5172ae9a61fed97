/*
 * Builds a room page from nine helpers created with the fragment. observeBusEvents initializes
 * eight UI helpers and the module helper, then adds each UI helper's content view to the binding's
 * ConstraintLayout with constraints that stack head, label, seats, messages and bottom bar, while
 * the background and two float layers cover the whole container. Touch-downs pass through the
 * helpers in a fixed order until one consumes them, and the base class's queries and callbacks are
 * answered by the helper that owns that part. Subclasses swap in their own bottom or float helper.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding
import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.ui.room.RoomCenterBgCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatSecondCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatCommonUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

/**
 * A room kind drawn with the common layers, as the six-seat room is: background, head, label,
 * seats (the kind's seat count, from its model), messages, bottom bar and floats, stacked in the
 * fragment's container in that order.
 */
abstract class RoomCenterCommonFragment<T : RoomCenterBaseVM> : RoomCenterBaseFragment<T>() {

    val bgHelper = RoomCenterBgCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    val headHelper = RoomCenterHeadCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    val labelHelper = RoomCenterLabelCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    val seatHelper = RoomCenterSeatCommonUIHelper<RoomCenterBaseFragment<*>, ViewRoomCenterSeatCommonBinding>(this)
    val imHelper = RoomCenterIMCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    val floatSecondHelper = RoomCenterFloatSecondCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    /**
     * Open so a room kind can supply its own bottom bar or float helper, as the 10-seat and
     * accompany kinds do for floatHelper; all code here reads the overriding value.
     */
    open val bottomHelper: RoomCenterBottomCommonUIHelper<*> = RoomCenterBottomCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    open val floatHelper: RoomCenterFloatCommonUIHelper<*> = RoomCenterFloatCommonUIHelper<RoomCenterBaseFragment<*>>(this)
    val moduleBizHelper = RoomCenterModuleBizCommonHelper(this)

    override fun observeBusEvents() {
        super.observeBusEvents()
        // Helpers are initialized before their content views are fetched below; moduleBizHelper is
        // set up separately through initModules.
        listOf(bgHelper, headHelper, labelHelper, seatHelper, imHelper, floatSecondHelper, bottomHelper, floatHelper)
            .forEach { it.initialize() }
        moduleBizHelper.initModules()
        // Without a binding the helpers stay initialized, but no view is added.
        val container = binding?.roomContainer ?: return
        // Every layer spans the container's width; top is the view to sit under, or the parent's
        // top when null, and bottom optionally pins the layer's bottom above another view.
        fun params(height: Int, top: View?, bottom: View? = null): ConstraintLayout.LayoutParams {
            val p = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
            p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            if (top == null) p.topToTop = ConstraintLayout.LayoutParams.PARENT_ID else p.topToBottom = top.id
            if (bottom != null) p.bottomToTop = bottom.id
            return p
        }
        val full = ConstraintLayout.LayoutParams.MATCH_PARENT
        val wrap = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // Later addView calls draw above earlier ones, so the background goes first and
        // floatHelper's layer, added last, sits on top.
        container.addView(bgHelper.getContentView(), params(full, null).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        container.addView(headHelper.getContentView(), params(wrap, null))
        container.addView(labelHelper.getContentView(), params(wrap, headHelper.getContentView()))
        container.addView(seatHelper.getContentView(), params(wrap, labelHelper.getContentView()))
        // MATCH_CONSTRAINT gives the message list whatever height lies between the seats and the
        // bottom bar; the bar is referenced by id before it is added, which ConstraintLayout
        // allows because constraints resolve at layout time.
        container.addView(imHelper.getContentView(),
            params(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, seatHelper.getContentView(), bottomHelper.getContentView()))
        container.addView(floatSecondHelper.getContentView(), params(full, null).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // The bar's top points at the message list and its bottom at the parent, and the list's
        // bottom points at the bar, so the two form a chain: the bar keeps its own height at the
        // bottom and the list fills the gap.
        container.addView(bottomHelper.getContentView(), params(wrap, imHelper.getContentView()).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        container.addView(floatHelper.getContentView(), params(full, null).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // Called only after every layer has been added, and given the seat layer's view.
        floatHelper.bindSeatView(seatHelper.getContentView())
    }

    override fun dispatchTouchDown(ev: MotionEvent?): Boolean {
        // Short-circuits: the first helper returning true ends the walk. Example: when the seat
        // helper consumes the event, the message, bottom, float, module and second float helpers
        // never see it.
        return bgHelper.dispatchTouchDown(ev) || headHelper.dispatchTouchDown(ev)
                || labelHelper.dispatchTouchDown(ev) || seatHelper.dispatchTouchDown(ev)
                || imHelper.dispatchTouchDown(ev) || bottomHelper.dispatchTouchDown(ev)
                || floatHelper.dispatchTouchDown(ev) || moduleBizHelper.handleTouchDown(ev)
                || floatSecondHelper.dispatchTouchDown(ev)
    }

    override fun getRoomPresenter(): BaseSeatAdapter<*, *>? = seatHelper.getSeatAdapter()

    /**
     * These answers come from the bottom and float helpers, so a subclass that swaps those helpers
     * also changes the answers.
     */
    override fun isEnterRoomBlocked(): Boolean = bottomHelper.isEnterRoomBlocked()

    override fun isRoomLocked(): Boolean = floatHelper.isRoomLocked()

    override fun canShowTeamCar(): Boolean = floatHelper.canShowTeamCar()

    override fun onUserMicChanged(uid: Long, open: Boolean) {
        imHelper.onUserMicChanged(uid, open)
    }

    override fun refreshFloat() {
        floatHelper.refreshFloat()
    }

    override fun onFloatRelease() {
        floatHelper.onFloatRelease()
    }

    override fun onRoomRefresh() {
        moduleBizHelper.onRoomRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then the float helper gets every result,
        // whatever the request code.
        floatHelper.onActivityResult(requestCode, resultCode, data)
    }
}
