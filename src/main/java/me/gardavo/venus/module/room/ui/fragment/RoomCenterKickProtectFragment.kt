/*
 * Builds one room screen from nine helper objects, each created with this fragment and each owning
 * one concern, and forwards the base fragment's hooks to the helper responsible. observeBusEvents
 * initialises the helpers and then adds eight of their content views to the binding's
 * contentLayout as a vertical ConstraintLayout stack: background, head, label, seats, IM and
 * bottom bar, plus two full-screen float layers. Touch-down events go to the helpers in a fixed
 * order until one consumes them. Lock state, banner visibility and chat-input visibility are each
 * answered by a single helper. Every override and every helper setter first asks PatchProxy
 * whether a Robust patch takes the call, and returns the patch's result early when it does.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.gardavo.venus.module.room.helper.SeatHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBgCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatKickProtectUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatSecondCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatKickProtectUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterKickProtectVM

class RoomCenterKickProtectFragment : RoomCenterBaseFragment<RoomCenterKickProtectVM>() {

    companion object {
        // Hot-fix hook filled in by the Robust patch loader
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Each helper is created eagerly while the fragment is constructed, but its view is requested
     * only in observeBusEvents. Views are added to contentLayout only there, so a helper assigned
     * after that call gets no view in the layout, and the old helper's view stays.
     */
    var bgCommonUIHelper: RoomCenterBgCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterBgCommonUIHelper(this)
        set(value) {
            // When the patch reports isSupported, the setter returns and the field keeps its
            // previous value. Each setter below passes its own numeric id and the declared class
            // of its value.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118052,
                    arrayOf<Class<*>?>(RoomCenterBgCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var headCommonUIHelper: RoomCenterHeadCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterHeadCommonUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118053,
                    arrayOf<Class<*>?>(RoomCenterHeadCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var labelCommonUIHelper: RoomCenterLabelCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterLabelCommonUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118054,
                    arrayOf<Class<*>?>(RoomCenterLabelCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * getRoomPresenter takes the SeatHelper from this helper. Its content view is the anchor the
     * IM panel hangs from, and it is also handed to the float helper at the end of
     * observeBusEvents.
     */
    var seatKickProtectUIHelper: RoomCenterSeatKickProtectUIHelper = RoomCenterSeatKickProtectUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118055,
                    arrayOf<Class<*>?>(RoomCenterSeatKickProtectUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var imCommonUIHelper: RoomCenterIMCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterIMCommonUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118056,
                    arrayOf<Class<*>?>(RoomCenterIMCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var floatSecondCommonUIHelper: RoomCenterFloatSecondCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterFloatSecondCommonUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118057,
                    arrayOf<Class<*>?>(RoomCenterFloatSecondCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    var bottomCommonUIHelper: RoomCenterBottomCommonUIHelper<RoomCenterKickProtectFragment> = RoomCenterBottomCommonUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118058,
                    arrayOf<Class<*>?>(RoomCenterBottomCommonUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * Refresh, lock state, banner visibility, activity results and room-state updates all route to
     * this one helper.
     */
    var floatKickProtectUIHelper: RoomCenterFloatKickProtectUIHelper = RoomCenterFloatKickProtectUIHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118059,
                    arrayOf<Class<*>?>(RoomCenterFloatKickProtectUIHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * Is set up with bindHelper instead of initHelper and adds no view to contentLayout. It takes
     * part only in touch handling and room refresh.
     */
    var moduleBizCommonHelper: RoomCenterModuleBizCommonHelper = RoomCenterModuleBizCommonHelper(this)
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 118060,
                    arrayOf<Class<*>?>(RoomCenterModuleBizCommonHelper::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }


    /**
     * Returns the patched result cast to a nullable SeatHelper when a patch applies, otherwise the
     * seat helper owned by seatKickProtectUIHelper.
     */
    override fun getRoomPresenter(): SeatHelper<*, *>? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118063,
                arrayOfNulls<Class<*>>(0), SeatHelper::class.java)
        if (result.isSupported) {
            return result.result as SeatHelper<*, *>?
        }
        return seatKickProtectUIHelper.getSeatHelper()
    }

    override fun updateImState(id: Long, flag: Boolean) {
        // The Boolean is passed as a Byte, 1 for true and 0 for false, while the declared type
        // list keeps the primitive boolean, so the patch sees the method's own signature.
        if (PatchProxy.proxy(arrayOf<Any?>(id, (if (flag) 1 else 0).toByte()), this, changeQuickRedirect, false, 118065,
                arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        imCommonUIHelper.updateState(id, flag)
    }

    /**
     * Only the float kick-protect helper is refreshed. No other view is touched.
     */
    override fun refreshFloatKickProtect() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118067,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        floatKickProtectUIHelper.refresh()
    }

    override fun observeBusEvents() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118061,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Base-class setup runs before any helper is initialised or asked for its view.
        super.observeBusEvents()
        // Every helper is initialised before any getContentView call and before constraints read
        // view ids. The init order matches the order in which the views are added below.
        bgCommonUIHelper.initHelper()
        headCommonUIHelper.initHelper()
        labelCommonUIHelper.initHelper()
        seatKickProtectUIHelper.initHelper()
        imCommonUIHelper.initHelper()
        floatSecondCommonUIHelper.initHelper()
        bottomCommonUIHelper.initHelper()
        floatKickProtectUIHelper.initHelper()
        moduleBizCommonHelper.bindHelper()
        // Fills the parent on all four sides. Because it is added first, it is drawn beneath every
        // later view.
        val bgParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        bgParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        bgParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bgParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bgParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding()?.contentLayout?.addView(
            bgCommonUIHelper.getContentView(),
            bgParams
        )
        // Pinned to the top and both sides with wrapped height. This view is the anchor for the
        // label below it.
        val headParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        headParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        headParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        headParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding()?.contentLayout?.addView(
            headCommonUIHelper.getContentView(),
            headParams
        )
        val labelParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        labelParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        labelParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // If the head view is null, the fallback 0 equals ConstraintLayout's PARENT_ID, so the
        // label's top would be tied to the parent's bottom.
        labelParams.topToBottom = headCommonUIHelper.getContentView()?.id ?: 0
        getBinding()?.contentLayout?.addView(
            labelCommonUIHelper.getContentView(),
            labelParams
        )
        // Seats sit directly under the label, so their top moves with the combined height of the
        // head and label.
        val seatParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        seatParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        seatParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        seatParams.topToBottom = labelCommonUIHelper.getContentView()?.id ?: 0
        getBinding()?.contentLayout?.addView(
            seatKickProtectUIHelper.getContentView(),
            seatParams
        )
        // A height of 0 means match-constraint. The IM panel's height comes from its top and
        // bottom constraints rather than its content.
        val imParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        imParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        imParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        imParams.topToBottom = seatKickProtectUIHelper.getContentView()?.id ?: 0
        // The bottom bar's view has not been added yet. Only its id is read here, and
        // ConstraintLayout resolves the link once that view joins the layout further down.
        imParams.bottomToTop = bottomCommonUIHelper.getContentView()?.id ?: 0
        // The bottom bar's topToBottom points back at this view, so the two are linked in both
        // directions. This weight applies to the IM panel within that link.
        imParams.verticalWeight = 1f
        getBinding()?.contentLayout?.addView(
            imCommonUIHelper.getContentView(),
            imParams
        )
        // Full-screen layer added after the IM panel, so it draws above background, head, label,
        // seats and IM, but below the bottom bar and the kick-protect float.
        val floatSecondParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        floatSecondParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        floatSecondParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        floatSecondParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        floatSecondParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding()?.contentLayout?.addView(
            floatSecondCommonUIHelper.getContentView(),
            floatSecondParams
        )
        // Spans from the IM panel's bottom to the parent's bottom with wrapped height, so the
        // bar's own height sets how far the IM panel can extend.
        val bottomParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        bottomParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        bottomParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomParams.topToBottom = imCommonUIHelper.getContentView()?.id ?: 0
        bottomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding()?.contentLayout?.addView(
            bottomCommonUIHelper.getContentView(),
            bottomParams
        )
        // Added last, so this full-screen layer draws above every other helper view.
        val floatKickParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        floatKickParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        floatKickParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        floatKickParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        floatKickParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding()?.contentLayout?.addView(
            floatKickProtectUIHelper.getContentView(),
            floatKickParams
        )
        // Runs only after all eight views are attached, handing the float helper the seat helper's
        // view.
        floatKickProtectUIHelper.postLayoutCallback(seatKickProtectUIHelper.getContentView())
    }

    // True as soon as any helper consumes the event
    override fun dispatchTouchDown(ev: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 118064,
                arrayOf<Class<*>?>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The || chain stops at the first helper that returns true, and later helpers never see
        // that event. The order differs from the add order: floatKickProtect, moduleBiz and
        // floatSecond are asked last. For example, a touch the seat helper intercepts never
        // reaches either float layer.
        return (bgCommonUIHelper.onInterceptTouch(
            ev
        ) || headCommonUIHelper.onInterceptTouch(ev) || labelCommonUIHelper.onInterceptTouch(ev)
                || seatKickProtectUIHelper.onInterceptTouch(
            ev
        ) || imCommonUIHelper.onInterceptTouch(ev) || bottomCommonUIHelper.onInterceptTouch(
            ev
        ) || floatKickProtectUIHelper.onInterceptTouch(ev) || moduleBizCommonHelper.onInterceptTouch(
            ev
        ) || floatSecondCommonUIHelper.onInterceptTouch(ev))
    }

    /**
     * The answer is whatever the float kick-protect helper reports for its banner's visibility.
     */
    override fun canShowTeamCar(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118070,
                arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return floatKickProtectUIHelper.isBannerVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, intent), this, changeQuickRedirect, false, 118072,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        // The base class handles the result first. The float helper then receives every request
        // code unfiltered.
        super.onActivityResult(requestCode, resultCode, intent)
        floatKickProtectUIHelper.dispatchActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Lock state comes from the float kick-protect helper, not from the view model or the seat
     * helper.
     */
    override fun isRoomLocked(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118069,
                arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return floatKickProtectUIHelper.isLocked()
    }

    override fun onRoomRefresh() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118071,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The base refresh runs before the module helper's. No other helper is told about the
        // refresh here.
        super.onRoomRefresh()
        moduleBizCommonHelper.onRoomRefresh()
    }

    override fun initData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118062,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Adds only the patch guard; the base initData runs unchanged.
        super.initData()
    }

    override fun isEnterRoomBlocked(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118068,
                arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Entering is reported as blocked exactly while the bottom bar's chat input is showing.
        return bottomCommonUIHelper.isChatInputShowing()
    }

    override fun onRoomStateUpdated() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 118066,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // super is not called. Only the float kick-protect helper reacts to a room-state update.
        floatKickProtectUIHelper.onStateUpdated()
    }
}
