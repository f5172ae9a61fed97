/*
 * Builds the marry-mode room screen out of helper objects, each owning one area: background, head,
 * label, seats, messages, a second float layer, the bottom bar and the marry float, plus a
 * business helper that has no view. Each helper is created as a field bound to this fragment.
 * observeBusEvents initializes them and then adds each helper's view to the binding's
 * roomContainer, stacking the areas vertically with ConstraintLayout rules. Later base-class
 * callbacks (touch, IM state, activity results, refresh, lock and entry queries) are passed to the
 * helper that owns that concern. Every method and setter first asks PatchProxy with the shared
 * changeQuickRedirect; when the result is supported, the body below is skipped.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.content.Intent
import android.view.MotionEvent

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import me.gardavo.venus.module.room.helper.SeatHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBgCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterBottomCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatMarryUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterFloatSecondCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterHeadCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterIMCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterLabelCommonUIHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterModuleBizCommonHelper
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatMarryUIHelper
import me.gardavo.venus.module.room.vm.RoomCenterMarryVM

/**
 * Field initializers run when the fragment is constructed, so every helper already exists, holding
 * this fragment as its host, before any lifecycle callback reaches it.
 */
class RoomCenterMarryFragment : RoomCenterBaseFragment<RoomCenterMarryVM>() {

    var bgHelper: RoomCenterBgCommonUIHelper<RoomCenterMarryFragment> = RoomCenterBgCommonUIHelper(this)
        set(v) {
            // Same pattern in every setter: a supported proxy result drops the assignment. Views
            // enter the container only in observeBusEvents, so a helper assigned after that call
            // is neither initialized nor added by this class.
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118094, arrayOf(RoomCenterBgCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var headHelper: RoomCenterHeadCommonUIHelper<RoomCenterMarryFragment> = RoomCenterHeadCommonUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118095, arrayOf(RoomCenterHeadCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var labelHelper: RoomCenterLabelCommonUIHelper<RoomCenterMarryFragment> = RoomCenterLabelCommonUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118096, arrayOf(RoomCenterLabelCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    /**
     * Unlike the generic helpers above, the seat and marry-float helpers are typed for this screen
     * only. The seat helper also supplies the room presenter.
     */
    var seatHelper: RoomCenterSeatMarryUIHelper = RoomCenterSeatMarryUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118097, arrayOf(RoomCenterSeatMarryUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var imHelper: RoomCenterIMCommonUIHelper<RoomCenterMarryFragment> = RoomCenterIMCommonUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118098, arrayOf(RoomCenterIMCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var floatSecondHelper: RoomCenterFloatSecondCommonUIHelper<RoomCenterMarryFragment> = RoomCenterFloatSecondCommonUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118099, arrayOf(RoomCenterFloatSecondCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var bottomHelper: RoomCenterBottomCommonUIHelper<RoomCenterMarryFragment> = RoomCenterBottomCommonUIHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118100, arrayOf(RoomCenterBottomCommonUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var floatMarryHelper: RoomCenterFloatMarryUIHelper = RoomCenterFloatMarryUIHelper(
        this

    )
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118101, arrayOf(RoomCenterFloatMarryUIHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    var moduleBizHelper: RoomCenterModuleBizCommonHelper = RoomCenterModuleBizCommonHelper(this)
        set(v) {
            if (PatchProxy.proxy(arrayOf(v),this,changeQuickRedirect,false,118102, arrayOf(RoomCenterModuleBizCommonHelper::class.java),Void.TYPE).isSupported) {
                return
            }
            field = v
        }

    /**
     * Sets up the whole screen in a fixed order: base setup, helper init, then adding views. The
     * background goes first and the marry float last, so later overlays sit above earlier areas in
     * default child draw order.
     */
    override fun observeBusEvents() {
        if (PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,118103, arrayOf(),Void.TYPE).isSupported) {
            return
        }
        // The base class sets up its own observers before any helper view is built.
        super.observeBusEvents()
        // Every view helper is initialized before any getContentView call below reads its view.
        bgHelper.initView()
        headHelper.initView()
        labelHelper.initView()
        seatHelper.initView()
        imHelper.initView()
        floatSecondHelper.initView()
        bottomHelper.initView()
        floatMarryHelper.initView()
        // The business helper only gets initBiz and adds no view to the container.
        moduleBizHelper.initBiz()
        // The background fills the whole container.
        val bgParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // If binding is null, roomContainer is null too and the this?. guard skips addView without
        // error. The same holds for every area below.
        binding?.roomContainer.apply {
            this?.addView(bgHelper.getContentView(), bgParams)
        }
        //房间头部区域
        val headParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        binding?.roomContainer.apply {
            this?.addView(headHelper.getContentView(), headParams)
        }
        //标签区域
        val labelParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // The label sits directly under the head view. If the head helper returns no view,
                // the fallback id 0 is used.
                topToBottom = headHelper.getContentView()?.id ?: 0
            }
        binding?.roomContainer.apply {
            this?.addView(labelHelper.getContentView(), labelParams)
        }
        //麦位区域
        val seatParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // The seat area is chained under the label, so its position follows the head and
                // label heights.
                topToBottom = labelHelper.getContentView()?.id ?: 0
            }
        binding?.roomContainer.apply {
            this?.addView(seatHelper.getContentView(), seatParams)
        }
        //消息区域
        val imParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = seatHelper.getContentView()?.id ?: 0
                bottomToTop = bottomHelper.getContentView()?.id ?: 0
                // A height of 0 with top below the seats and bottom above the bottom bar lets the
                // message list take whatever height remains. For example, in a 2000px container
                // with 900px of head, label and seats and a 150px bottom bar, it gets 950px.
                verticalWeight = 1f
            }
        binding?.roomContainer.apply {
            this?.addView(imHelper.getContentView(), imParams)
        }
        // This float layer is full-size and is added after the message area. By default it draws
        // over everything added so far but under the bottom bar and the marry float.
        val floatSecondParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        binding?.roomContainer.apply {
            this?.addView(floatSecondHelper.getContentView(), floatSecondParams)
        }
        //底部区域
        val bottomParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = imHelper.getContentView()?.id ?: 0
                // The bottom bar is pinned to the parent bottom, and its top links back to the
                // message area, closing the vertical chain.
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        binding?.roomContainer.apply {
            this?.addView(bottomHelper.getContentView(), bottomParams)
        }

        // The marry float covers the whole container and is added last, so it draws above all
        // other areas by default.
        val floatMarryParam = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding?.roomContainer.apply {
            this?.addView(floatMarryHelper.getContentView(), floatMarryParam)
        }
        // The seat view is passed only after it is in the container, so the marry float gets the
        // same view instance that is on screen.
        floatMarryHelper.bindSeatView(seatHelper.getContentView())
    }

    /**
     * Offers a down event to the helpers in a fixed order; || stops at the first helper that
     * returns true. For example, if seatHelper claims it, the message, bottom, marry float,
     * business and second float helpers never see it. The business helper uses handleTouch and the
     * second float layer is asked last, even though it draws above most areas. A null event is
     * passed on unchanged.
     */
    override fun dispatchTouchDown(event: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 118106,
            arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        // A supported proxy result supplies the Boolean, and no helper is asked.
        if (result.isSupported) {
            return result.result as Boolean
        }
        //任一区域处理了该事件即返回 true
        return bgHelper.onInterceptTouch(event) ||
                headHelper.onInterceptTouch(event) ||
                labelHelper.onInterceptTouch(event) ||
                seatHelper.onInterceptTouch(event) ||
                imHelper.onInterceptTouch(event) ||
                bottomHelper.onInterceptTouch(event) ||
                floatMarryHelper.onInterceptTouch(event) ||
                moduleBizHelper.handleTouch(event) ||
                floatSecondHelper.onInterceptTouch(event)
    }


    /**
     * Only the message area reacts to IM connection changes; the chat id and flag are passed
     * through unchanged.
     */
    override fun onImStateChanged(avChatId: Long, connected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(avChatId, connected),this,changeQuickRedirect,false,118107,
            arrayOf(Long::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!),Void.TYPE).isSupported) {
            return
        }
        imHelper.updateImState(avChatId, connected)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode,resultCode,data),this,changeQuickRedirect,false,118114,
            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Intent::class.java),Void.TYPE).isSupported) {
            return
        }
        // The base class handles the result first, then the marry float gets the same request and
        // result codes.
        super.onActivityResult(requestCode, resultCode, data)
        floatMarryHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRoomRefresh() {
        if (PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,118113, arrayOf(),Void.TYPE).isSupported) {
            return
        }
        // The base refresh runs before the business helper refreshes.
        super.onRoomRefresh()
        moduleBizHelper.onRoomRefresh()
    }

    /**
     * The seat presenter comes from the seat helper and may be null.
     */
    override fun getRoomPresenter(): SeatHelper<*, *>?
    {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,118105, arrayOf(),SeatHelper::class.java)
        if (result.isSupported) {
            return result.result as SeatHelper<*, *>?
        }
        return seatHelper.getSeatHelper()
    }

    /**
     * Lock state is read from the marry float helper, not from the view model.
     */
    override fun isRoomLocked(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118111, arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return floatMarryHelper.isRoomLocked()
    }

    /**
     * Whether the team car may show is decided entirely by the marry float helper.
     */
    override fun canShowTeamCar(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118112, arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return floatMarryHelper.canShowTeamCar()
    }

    /**
     * Returns true while the bottom bar's chat input is showing, and false otherwise.
     */
    override fun isEnterRoomBlocked(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118110, arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return bottomHelper.isChatInputShowing()
    }

    /**
     * Showing and dismissing the marry float both go straight to its helper, with no checks here.
     */
    override fun showFloatMarry() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118109, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        floatMarryHelper.showFloat()
    }

    override fun dismissFloatMarry() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118108, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        floatMarryHelper.dismissFloat()
    }

    /**
     * Only the base teardown runs; no helper is called here.
     */
    override fun onRoomDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 118104, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onRoomDestroy()
    }

    /**
     * One shared redirect for all instances; every PatchProxy.proxy call in the class reads it,
     * along with a distinct integer id for each method.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
