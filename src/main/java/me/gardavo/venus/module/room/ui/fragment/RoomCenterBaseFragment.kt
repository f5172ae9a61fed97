/*
 * An abstract base for a room screen's center panel, typed by its view model. When the base
 * fragment calls startObserve, observeBusEvents connects event-bus channels and view-model streams
 * to gift panels, red-envelope pops, member cards, mic state, daily-capped text sends and entry
 * analytics. It then posts delayed tip checks on the application handler. The room key is resolved
 * lazily and cached in roomKey, and both entry and leave tracking use it. On destroy,
 * onRoomDestroy runs before onPageDestroy, which tracks leaving and removes the posted runnables;
 * subclasses supply touch handling and the seat adapter and override the empty hooks they need.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.tencent.imsdk.v2.V2TIMMessage
import constants.ActivityExtras
import cynoZa.LocalCacheKeys
import me.venus.AnalyticsHelper
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.AtUser
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.chat.event.RoomUserCardEvent
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.lib.im.model.DfaceMeta
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.lib.log.Analytics
import me.venus.module.chat.helper.ChatActionHelper
import me.venus.module.chat.helper.FleetPrefKeys
import me.venus.module.chat.helper.TeamCarTipHelper
import me.gardavo.venus.module.common.helper.PrizeHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.bottomtip.SendVgiftBottomPopHelper
import me.gardavo.venus.module.lover.helper.FleetTipHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterBaseBinding
import me.gardavo.venus.module.room.helper.BackgroundVideoHelper
import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.helper.RoomSkinHelper
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper
import me.gardavo.venus.module.room.service.RoomService
import me.gardavo.venus.module.room.ui.widget.RecommendCreateFleetDialog
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM
import me.gardavo.venus.module.room.model.ShowGiftParam
import me.gardavo.venus.base.model.chat.event.RoomGiftEvent
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment
import ReportType.GiftConfig
import me.gardavo.venus.module.room.vm.RoomCenterVM
import me.gardavo.venus.module.user.helper.FirstRechargeHelper
import one.room.RoomCenterActivity
import one.room.RoomOnlineMemberActivity

/**
 * Subclasses fix T to a concrete view model, and getViewModelClass reads it back by reflection.
 * The chat input listener callbacks are empty defaults, except onAtInput, which opens the member
 * picker, and isSendBlocked, which returns false.
 */
abstract class RoomCenterBaseFragment<T : RoomCenterBaseVM> : BaseMVVMDefineFragment<T, FragmentRoomCenterBaseBinding>(), ChatActionHelper.ChatHelperListener {
    /**
     * Unless a subclass overrides it, this casts the host activity, so hosting the fragment in any
     * other activity throws on first use; roomService, roomCenterVM, onAtInput and the observers
     * all go through it.
     */
    open val roomActivity: RoomCenterActivity get() = baseActivity as RoomCenterActivity
    /**
     * The mic-state observer uses this adapter to redraw a changed seat; when it returns null, the
     * seat data is updated but nothing is redrawn.
     */
    abstract fun getRoomPresenter(): BaseSeatAdapter<*, *>?
    val firstRechargeTipRunnable: Runnable = Runnable { this.showFirstRechargeTip() }
    /**
     * This is set by initVoiceManageHelper with roomActivity, or created on demand in
     * handleRoomUserCard with baseActivity if it is still null.
     */
    var voiceManageMemberHelper: RoomVoiceManageMemberHelper? = null
    /**
     * This becomes true once entry is tracked, either at the end of observeBusEvents or by the
     * roomExtraData observer. It also lets resolveRoomKeyOrNull settle on "room" when roomExtra is
     * missing.
     */
    var isEnterTracked = false
    /**
     * This caches the resolved key: once it is non-null, resolveRoomKeyOrNull returns it
     * unchanged, and the roomExtraData observer stops tracking.
     */
    var roomKey: String? = null
    var fleetTipHelper: FleetTipHelper? = null
    /**
     * Nothing here assigns this field; getVideoHelper only exposes it.
     */
    var backgroundVideoHelper: BackgroundVideoHelper? = null

    /** The icons of the room's skin for the room's layers. */
    val skinHelper: RoomSkinHelper? by lazy {
        // This is null if the fragment has no context at first access, and lazy keeps that null
        // for the fragment's lifetime. The lambda reads vm.roomInfo when it is invoked, not when
        // the helper is built, so it sees later room info.
        context?.let { c -> RoomSkinHelper(c.applicationContext) { vm.roomInfo } }
    }

    /** Shares the room (its name and id) through the apps that take text. */
    open fun onShareClick() {
        // Before room info arrives, the share does nothing.
        val info = vm.roomInfo ?: return
        // A null room name gives text that starts with a space before the parenthesized id.
        val text = "${info.roomName ?: ""} (${info.roomId})"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }

    /** The helper playing the room's video background, when the room has one. */
    fun getVideoHelper(): BackgroundVideoHelper? = backgroundVideoHelper
    /**
     * handleTouchDown passes only ACTION_DOWN events here, but canDispatchTouch and onAtInput pass
     * null, so implementations must accept a null event.
     */
    abstract fun dispatchTouchDown(motionEvent: MotionEvent?): Boolean
    abstract fun canShowTeamCar(): Boolean
    abstract fun isRoomLocked(): Boolean
    abstract fun isEnterRoomBlocked(): Boolean

    /**
     * This returns whatever the activity's binder getter gives; sendDynFace checks it for null
     * before use.
     */
    val roomService: RoomService.RoomServiceBinder?
        get() = roomActivity.getRoomServiceBinder()

    open val roomCenterVM: RoomCenterVM?
        get() = roomActivity.viewModel


    override fun getLayoutId(): Int {
        return R.layout.fragment_room_center_base
    }

    /** The model class is the type argument each room kind gives RoomCenterBaseFragment. */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass(): Class<T> {
        // The loop walks from the runtime class up through its superclasses and stops at the first
        // generic superclass that yields a usable type argument.
        var c: Class<*>? = javaClass
        while (c != null) {
            val type = c.genericSuperclass
            // This branch handles a class that extends RoomCenterBaseFragment directly, such as X
            // : RoomCenterBaseFragment<XVM>, and returns XVM.
            if (type is ParameterizedType && type.rawType == RoomCenterBaseFragment::class.java) {
                return type.actualTypeArguments[0] as Class<T>
            }
            // This branch handles a generic intermediate class. For A : Mid<AVM>(), where Mid<V>
            // extends RoomCenterBaseFragment<V>, raw Mid is assignable and AVM is a
            // RoomCenterBaseVM class, so AVM is returned. An argument that is still a type
            // variable is not a Class, so this branch is skipped.
            if (type is ParameterizedType && type.rawType is Class<*> &&
                RoomCenterBaseFragment::class.java.isAssignableFrom(type.rawType as Class<*>)
                && type.actualTypeArguments.firstOrNull() is Class<*>
                && RoomCenterBaseVM::class.java.isAssignableFrom(type.actualTypeArguments[0] as Class<*>)
            ) {
                return type.actualTypeArguments[0] as Class<T>
            }
            c = c.superclass
        }
        // If no concrete argument is found anywhere in the chain, the plain base view model class
        // is used.
        return RoomCenterBaseVM::class.java as Class<T>
    }

    open fun onRoomRefresh() {
    }

    open fun onRoomStateUpdated() {
    }

    open fun onRoomDestroy() {
    }

    /** A user's mic (speaking) state changed; each room kind shows it on its seats or IM. */
    open fun onUserMicChanged(uid: Long, open: Boolean) {
        // The hooks run in this order: speaking, seat, IM update, then IM state. All are empty
        // here, and the uid is passed to each hook as its id.
        onUserSpeakingChanged(uid, open)
        onSeatStateChanged(uid, open)
        updateImState(uid, open)
        onImStateChanged(uid, open)
    }

    open fun onUserSpeakingChanged(uid: Long, isSpeaking: Boolean) {
    }

    open fun onSeatStateChanged(seatId: Long, state: Boolean) {
    }

    open fun updateImState(id: Long, flag: Boolean) {
    }

    open fun onImStateChanged(avChatId: Long, connected: Boolean) {
    }

    /** The floating layer is shown again (the room came back from its floating window). */
    open fun refreshFloat() {
        // The four float hooks run in this order; onFloatRelease undoes only the seat and marry
        // parts.
        refreshFloatSeat()
        refreshFloatKickProtect()
        refreshFloatHelper()
        showFloatMarry()
    }

    open fun refreshFloatSeat() {
    }

    open fun refreshFloatKickProtect() {
    }

    open fun refreshFloatHelper() {
    }

    open fun showFloatMarry() {
    }

    /** The floating layer is let go (the room goes to its floating window). */
    open fun onFloatRelease() {
        releaseFloatSeat()
        dismissFloatMarry()
    }

    open fun releaseFloatSeat() {
    }

    open fun dismissFloatMarry() {
    }

    override fun startObserve() {
        // All bus and view-model observers, the delayed tips and entry tracking start from this
        // single call.
        observeBusEvents()
    }

    override fun onFragmentDestroy() {
        // Subclass teardown runs first, then onPageDestroy tracks leaving and cancels the pending
        // tips.
        onRoomDestroy()
        onPageDestroy()
    }

    // ChatActionHelper.ChatHelperListener: the room's chat input reports to the fragment
    override fun scrollToBottom(delay: Long, smooth: Boolean) {
    }

    override fun onKeyboardHidden() {
    }

    override fun onMessageSent() {
    }

    override fun onVoiceRecordStart() {
    }

    override fun onInputPanelChanged() {
    }

    open fun onPageDestroy() {
        // If no key was cached, resolving may happen here; the result can be null when room info
        // never arrived.
        AnalyticsHelper.getInstance().trackRoomLeave(resolveRoomKey())
        // The application handler outlives the fragment. Without these removals, a pending tip
        // would still run after destroy and read vm or use childFragmentManager.
        WeApplicationContext.getInstance().handler.removeCallbacks(firstRechargeTipRunnable)
        WeApplicationContext.getInstance().handler.removeCallbacks(recommendCreateFleetRunnable)
        WeApplicationContext.getInstance().handler.removeCallbacks(teamCarTipRunnable)
    }


    fun handleTouchDown(motionEvent: MotionEvent?): Boolean {
        // A null event or any action other than ACTION_DOWN returns false without reaching the
        // subclass.
        return if (motionEvent == null || motionEvent.action != MotionEvent.ACTION_DOWN) {
            false
        } else dispatchTouchDown(motionEvent)
    }

    fun canDispatchTouch(): Boolean {
        // This returns true when the subclass reports that it did not consume a null event; the
        // subclass still runs its null-event handling as a side effect.
        return !dispatchTouchDown(null)
    }

    private val teamCarTipRunnable: Runnable = Runnable { this.onTeamCarTip() }
    private fun onTeamCarTip() {
        // The flag is cleared before checking, so each stored true leads to at most one check.
        SpUtil.putBoolean(FleetPrefKeys.fleetTipKey(), false)
        checkTeamCarTip()
    }

    private fun postTeamCarTip() {
        // Nothing is scheduled unless the fleet tip preference is stored as true; it defaults to
        // false.
        if (!SpUtil.getBoolean(FleetPrefKeys.fleetTipKey(), false)) {
            return
        }
        WeApplicationContext.getInstance().handler.postDelayed(teamCarTipRunnable, 1500L)
    }

    private fun postFirstRechargeTip() {
        // This posts unconditionally; the conditions are only evaluated when the runnable fires
        // 1500 ms later.
        WeApplicationContext.getInstance().handler.postDelayed(firstRechargeTipRunnable, 1500L)
    }

    private fun showFirstRechargeTip() {
        val hasRoomPrize = SpUtil.getBoolean(PrizeHelper.roomPrizeKey(vm.roomId), false)
        // The first-recharge tip key takes priority. The broadcast is sent only when that key is
        // false and a prize is stored for this room id; when neither holds, nothing is shown.
        if (SpUtil.getBoolean(FirstRechargeHelper.tipKey(), false)) {
            FirstRechargeHelper.show(2)
        } else if (hasRoomPrize) {
            val bundle = Bundle()
            bundle.putString("res", "11")
            BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP")
        }
    }

    @Deprecated("\u4e0d\u518d\u4f7f\u7528")
    open fun onLegacyRoomEvent() {
    }

    open fun onRoomPageReady() {
    }

    open fun isFeatureEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // A null result intent leaves atUserData unchanged.
        if (i2 == Activity.RESULT_OK && i == REQUEST_CODE_AT_USER) {
            if (intent == null) {
                return
            }
            // A missing extra yields null, which is still assigned and clears any previous
            // selection.
            val atUser: AtUser? = intent.getSerializableExtra("atUser") as AtUser?
            vm.atUserData.value = atUser
        }
    }

    override fun onAtInput() {
        dispatchTouchDown(null)
        val intent: Intent = Intent(baseActivity, RoomOnlineMemberActivity::class.java)
        intent.putExtra("INTENT_CHAT_ROOM_ID", vm.roomId)
        // The picker's result comes back through onActivityResult under REQUEST_CODE_AT_USER.
        intent.putExtra("INTENT_MEMBER_LIST_TYPE", ActivityExtras.atUser.id.toInt())
        startActivityForResult(intent, REQUEST_CODE_AT_USER)
    }

    override fun isSendBlocked(): Boolean {
        return false
    }

    private val recommendCreateFleetRunnable: Runnable = Runnable { this.onRecommendCreateFleet() }
    private fun postRecommendCreateFleet() {
        // This follows the same gate as postTeamCarTip: the dialog is only scheduled when the
        // recommend flag is stored as true.
        if (!SpUtil.getBoolean(FleetPrefKeys.recommendFleetKey(), false)) {
            return
        }
        WeApplicationContext.getInstance().handler.postDelayed(recommendCreateFleetRunnable, 1500L)
    }

    private fun onRecommendCreateFleet() {
        // The flag is cleared before the attempt, so one stored true gives one try, whether or not
        // the dialog ends up showing.
        SpUtil.putBoolean(FleetPrefKeys.recommendFleetKey(), false)
        ShowRecommendCreateFleet()
    }

    private fun checkTeamCarTip() {
        // Missing room info turns the room type into -1, which fails the check below.
        val isFleetMember = vm.roomInfo?.isFleetMember == true
        val roomType = vm.roomInfo?.roomType ?: -1
        if (roomType != 0 && roomType != 5) return
        // Only a confirmed non-master goes on; a null isMaster() result also returns here, because
        // null != false.
        if (vm.roomInfo?.isMaster() != false) return
        // This requires a positive team car id and a user who is not yet a fleet member.
        if ((vm.roomInfo?.roomStaticExtra?.teamCar?.teamCarId ?: 0) <= 0 || isFleetMember) return
        if ((vm.roomInfo?.roomExtra?.kaiheiInfo?.open ?: 0) == 1) {
            val teamCarTipKey = FleetPrefKeys.teamCarTipKey()
            // The tip is skipped once teamCarTipKey is stored as true; nothing here ever sets that
            // key.
            if (SpUtil.getBoolean(teamCarTipKey, false)) {
                return
            }

            TeamCarTipHelper.show()
        }
    }

    private fun ShowRecommendCreateFleet() {
        // This mirrors checkTeamCarTip, but for the master of a room with no team car, where
        // kaihei is open and at least three seats are taken.
        val roomType = vm.roomInfo?.roomType ?: -1
        // Seats whose isEmpty is false are counted; null seats count as 0.
        val fleetSeatNum = vm.roomInfo?.seats?.count { rs: VoiceRoomSeat -> !rs.isEmpty } ?: 0
        if ((roomType != 0) && (roomType != 5)) return
        if (vm.roomInfo?.isMaster() != true) return
        if ((vm.roomInfo?.roomStaticExtra?.teamCar?.teamCarId ?: 0) != 0) return
        if ((vm.roomInfo?.roomExtra?.kaiheiInfo?.open ?: 0) != 1) return
        if (fleetSeatNum < 3) return
        val popupNum = FleetPrefKeys.recommendDailyCountKey()
        // The dialog shows only while the count under recommendDailyCountKey is below 2 and the
        // count under recommendTotalCountKey is below 10. For example, daily 1 and total 9 shows
        // the dialog and moves the counts to 2 and 10, which blocks any later showing.
        if (SpUtil.getInt(popupNum, 0) >= 2) return
        val popupAllNum = FleetPrefKeys.recommendTotalCountKey()
        if (SpUtil.getInt(popupAllNum, 0) >= 10) return

        val recommendDialog = RecommendCreateFleetDialog()
        recommendDialog.show(childFragmentManager, RecommendCreateFleetDialog::class.simpleName)

        // Both counters are raised right after show is called.
        SpUtil.putInt(popupNum, SpUtil.getInt(popupNum, 0) + 1)
        SpUtil.putInt(popupAllNum, SpUtil.getInt(popupAllNum, 0) + 1)
    }

    fun initVoiceManageHelper() {
        voiceManageMemberHelper = RoomVoiceManageMemberHelper(roomActivity)
    }

    open fun resolveRoomKey(): String? = resolveRoomKeyOrNull()

    /**
     * The resolution order is: cached key, no room info, category 2 tag key, missing roomExtra,
     * then call tag. A null result is never cached, so a later call can try again once data has
     * arrived.
     */
    open fun resolveRoomKeyOrNull(): String? {
        val key = roomKey
        if (key != null) {
            return key
        }
        if (vm.roomInfo == null) {
            return null
        }
        if (vm.roomInfo?.roomCategory == 2) {
            // A tag id of 7 gives "room|roomtag7"; a null tag gives "room|roomtag" with no id.
            roomKey = if (vm.roomInfo?.tag == null) {
                "room|roomtag"
            } else {
                "room|roomtag" + vm.roomInfo?.tag?.tagId
            }
            return roomKey
        }
        if (vm.roomInfo?.roomExtra == null) {
            // With roomExtra missing, "room" is cached only after entry has been tracked; before
            // that the result is null.
            if (isEnterTracked) {
                roomKey = "room"
                return "room"
            }
            return null
        }
        val callTag = vm.roomInfo?.roomExtra?.chatRoomCallInfo?.callTag
        roomKey = if (!TextUtils.isEmpty(callTag)) {
            val callTags = vm.roomInfo?.roomExtra?.chatRoomCallInfo?.callTag?.split(",")
            // Only the first call tag is used: "3,5" gives "room|roomcall3". An empty or null call
            // tag gives "room".
            if (callTags != null && callTags.isNotEmpty()) {
                "room|roomcall" + callTags[0]
            } else {
                "room|roomcall"
            }
        } else {
            "room"
        }
        return roomKey
    }

    /** The room's gift panel (the gift button, a gift entry): to the users on the room's seats, as a member's card opens it for one. */
    private fun showGiftPanel(param: ShowGiftParam, event: RoomGiftEvent? = null) {
        val seated = ArrayList<VoiceRoomSeat>()
        // Only seats that are not empty and have a positive uid go into the list the panel
        // receives.
        vm.roomInfo?.seats?.forEach { if (!it.isEmpty && it.uid > 0) seated.add(it) }
        val args = Bundle()
        args.putString("group_id", vm.roomId)
        args.putInt("group_sendgift", GiftConfig.voiceRoomMirco.value)
        args.putSerializable("INTENT_MICRO_USER_LIST", seated)
        args.putInt("showIndex", param.index)
        args.putInt("vgid", param.vgId)
        // Only the roomSendGift path passes an event; the showGiftEvent path sends just the tab
        // index and gift id.
        if (event != null) {
            // where it was asked for (the wedding's 100012 picks the couple's mics) and the member it is for
            args.putInt("INTENT_SENDVGIFT_FROM", event.from)
            args.putString("friendUid", event.toUid)
        }
        val panel = GiftDialogFragment()
        panel.arguments = args
        // The panel is attached to childFragmentManager, so it belongs to this fragment rather
        // than the activity.
        panel.show(childFragmentManager, GiftDialogFragment::class.java.simpleName)
    }

    open fun observeBusEvents() {
        // The activity's view model is handed to vm before any observer below is registered.
        vm.bindRoomCenterVM(roomCenterVM)
        // Every observer uses this fragment as its lifecycle owner. LiveData delivers a channel's
        // current value when an observer registers, so values set earlier still reach these
        // handlers; null values are ignored.
        LiveDataBus.getInstance().with<Any?>("roomUserCard").observe(this, Observer {
            if ((it == null)) return@Observer
            // The cast is unchecked: any non-null value that is not a RoomUserCardEvent throws.
            handleRoomUserCard(it as RoomUserCardEvent)
        })
        LiveDataBus.getInstance().with<Any?>("roomRedElpOpen").observe(this, Observer {
            if ((it == null)) return@Observer
            // This opens bottom pop type 10005 with one gift and one rob.
            val params = SendVgiftDialogParams()
            params.giftCount = 1
            params.robCount = 1
            baseActivity.showBottomPop(10005, params)
        })
        LiveDataBus.getInstance().with<Any?>("roomRedElpChooseGift")
            .observe(this) { event: Any? ->
                if ((event == null)) return@observe
                val bottomPopHelper = baseActivity.bottomPopHelper
                // The event is dropped unless the current bottom pop is a SendVgiftBottomPopHelper
                // that is showing.
                if (bottomPopHelper == null || !bottomPopHelper.isShowing
                    || bottomPopHelper !is SendVgiftBottomPopHelper
                ) return@observe
                val helper =
                    bottomPopHelper
                // The helper's own data object is changed in place and then pushed back through
                // updateData.
                val dialogParams = helper.data
                dialogParams.giftInfo = (event as RedElpChooseGiftEvent).giftInfo
                dialogParams.giftExt = event.giftExt
                helper.updateData(dialogParams)
            }
        LiveDataBus.getInstance().with<Any?>("roomNeedMin").observe(this, Observer {
            if ((it == null)) return@Observer
            LogUtil.info("wx", "min room")
            // Automatic minimizing on entry is turned off before the activity checks the overlay
            // permission.
            vm.roomInfo?.autoMinWhenEnterRoom = false
            roomActivity.checkOverlayPermission()
        })

        vm.showGiftEvent.observe(this, Observer { param ->
            if (param != null) showGiftPanel(param)
        })
        // the panel asked for from the seat menu's 送礼 or the wedding panel's gift button
        LiveDataBus.getInstance().with<Any?>("roomSendGift").observe(this, Observer {
            // A value that is not a RoomGiftEvent, including the null written just below, ends the
            // handler.
            val event = it as? RoomGiftEvent ?: return@Observer
            // Resetting the channel to null keeps the same event from being replayed to an
            // observer that registers later.
            LiveDataBus.getInstance().with<Any?>("roomSendGift").value = null
            showGiftPanel(ShowGiftParam().setIndex(event.giftTabIndex), event)
        })

        LiveDataBus.getInstance().with<Any?>("roomExit").observe(this, Observer {
            if ((it == null)) return@Observer
            LogUtil.info("wx", "exit room")
            // The activity decides whether leaving is allowed.
            roomActivity.exitRoomIfAllowed()
        })

        // A user's voice came or went (the sound levels' "ROOM_MIC_STATE"): the seat shows it, then the room kind
        vm.getCustomMessage().observe(this, Observer { message ->
            val state = message?.data as? GameUCMessageCustom.RoomMicState
            // Both the "ROOM_MIC_STATE" type and RoomMicState data are required. A state.type of 1
            // looks up the PK seat; any other value looks up a regular seat.
            if (state == null || message.type != "ROOM_MIC_STATE") return@Observer
            // Only 1 means open; any other value is treated as closed.
            val open = state.open == 1
            val seat = if (state.type == 1) vm.roomInfo?.getPKSeat(state.uid) else vm.roomInfo?.getSeat(state.uid)
            if (seat != null) {
                seat.isMicOpen = open
                getRoomPresenter()?.updateSeat(seat)
            }
            // Subclass hooks run even when no seat matched the uid.
            onUserMicChanged(state.uid.toLong(), open)
        })

        vm.sendMessageData.observe(this, Observer {
            // at most three such messages per day, counted under a date-stamped key
            val messageData: Int = SpUtil.getInt(buildSendCountKey(), 0)
            // When the count for today reaches 3, the text is dropped without any notice.
            if (messageData >= 3) {
                return@Observer
            }
            ImSender.sendTextMessage(vm.imGroupId, it as String, object : ImSendCallback() {
                override fun onError(i: Int, s: String) {
                    super.onError(i, s)
                }

                override fun onSuccess(`object`: V2TIMMessage?) {
                    // onSuccess forwards to the onMessageSent override below, so only successful
                    // sends raise the count.
                    onMessageSent(`object` as V2TIMMessage)
                }

                override fun onMessageSent(message: V2TIMMessage) {
                    super.onMessageSent(message)
                    // The key is rebuilt at success time, so a send that completes after the date
                    // changes is counted under the new day.
                    val messageData: Int = SpUtil.getInt(buildSendCountKey(), 0)
                    SpUtil.putInt(buildSendCountKey(), messageData + 1)
                }
            }, vm.imChatType)
        })

        vm.roomExtraData.observe(this, Observer {
            // Entry is tracked here only when neither a cached key nor the flag exists. The flag
            // is set before resolving, so a missing roomExtra still yields "room".
            if (roomKey != null) {
                return@Observer
            }
            if (isEnterTracked) {
                return@Observer
            }
            isEnterTracked = true
            // 开始进入房间
            AnalyticsHelper.getInstance().trackRoomEnter(resolveRoomKey())
        })

        LiveDataBus.getInstance().with<Any?>("recommendCreateFleetDialog").observe(this, Observer {
            // A true value retries the recommend dialog, subject to all of its conditions and
            // counters.
            val created = it as Boolean
            if (created) {
                ShowRecommendCreateFleet()
            }
        })
        LiveDataBus.getInstance().with<Any?>("recommendJoinFleetDialog").observe(this, Observer {
            // A true value re-runs the team car tip conditions straight away, without the delay.
            if (it as Boolean) {
                checkTeamCarTip()
            }
        })

        initVoiceManageHelper()

        // Three delayed tips are scheduled, each 1500 ms out, and onPageDestroy cancels them.
        postFirstRechargeTip()
        initFleetHelper()
        postRecommendCreateFleet()
        postTeamCarTip()
        // Entry is tracked here only once the key resolves. If the key is still null here, the
        // roomExtraData observer tracks entry when data arrives.
        val enterKey = resolveRoomKey()
        if (enterKey != null) {
            // The flag keeps the roomExtraData observer from tracking entry a second time.
            isEnterTracked = true
            AnalyticsHelper.getInstance().trackRoomEnter(enterKey)
        }
    }

    private fun initFleetHelper() {
        // The helper is created and attached once. attachTo runs on every call with the current
        // root view, which is null when the root is not a ViewGroup.
        if (fleetTipHelper == null) {
            fleetTipHelper = FleetTipHelper()
            fleetTipHelper!!.attach(this)
        }
        fleetTipHelper?.attachTo(rootView as? ViewGroup)
    }

    open fun handleRoomUserCard(event: RoomUserCardEvent) {
        // The whole event is logged as JSON at debug level.
        LogUtil.debug("wx", "event=" + JSON.toJSONString(event))
        val uid = event.uid
        // A uid of 0, or missing room info, ends the handling here.
        if (uid == 0 || vm.roomInfo == null) return
        if (voiceManageMemberHelper == null) {
            voiceManageMemberHelper = RoomVoiceManageMemberHelper(baseActivity)
        }
        val params = RoomVoiceManageParams()
        val member = VoiceRoomSeat()
        member.uid = uid
        params.newVoiceRoomMember = member
        params.roomId = vm.roomId
        params.roomType = vm.roomInfo?.roomType ?: 0
        params.roleId = event.roleId
        params.roomInfo = vm.roomInfo
        params.mysteryManFlag = event.mysteryManFlag
        // When the card is for the room master, the mystery flag and message time are forced to 0;
        // the event object itself is changed as well.
        if (vm.roomInfo?.isMaster(uid.toString()) == true) {
            params.mysteryManFlag = 0
            event.messageTime = 0
        }
        voiceManageMemberHelper?.setParams(params)
        voiceManageMemberHelper?.handleMemberAction(uid, event.source, event.messageTime)
    }

    fun sendDynFace(dynface: GameUCMessageCustom.DynFace, i: Int) {
        // When the room service is bound, a local copy is built as a room message with type 101
        // and passed to the service. The custom type depends on DfaceMeta.isOld4_13_1Type for the
        // face's res.
        if (roomService != null && roomService?.roomService != null) {
            val customMessage = GameUCMessageCustom<GameUCMessageCustom.DynFace>()
            customMessage.setData(dynface)
            customMessage.setType(if (DfaceMeta.isOld4_13_1Type(dynface.res)) "DYN_FACE" else "DYN_FACE2")
            customMessage.seq = 0L
            val roomMessage = GameUCMessageRoom()
            roomMessage.uid = UserSessionHelper.getUid()
            roomMessage.content = JSON.toJSONString(customMessage)
            roomMessage.name = UserSessionHelper.getName()
            roomMessage.messageType = 101
            roomService?.roomService?.handleRoomMessage(roomMessage)
        }

        val gameUCMessageCustom = DfaceMeta(dynface)
        // The IM send happens whether or not the local copy was delivered.
        ImSender.sendCustomMessage(vm.imGroupId, gameUCMessageCustom, ImSendCallback(), vm.imChatType
        )
        // Only a positive i records the emoji analytics event.
        if (i > 0) {
            Analytics.getInstance().trackEvent("micro_emoji_send")
        }
    }

    private fun buildSendCountKey(): String {
        val today: String =
            DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())
        // The key is a device-scoped prefix plus today's formatted date, so each new date starts a
        // fresh count at 0.
        return LocalCacheKeys.deviceScopedKey("tsApprenticeSendRoomMessage") + today
    }

    companion object {
        /**
         * onActivityResult matches this code to take the chosen member.
         */
        const val REQUEST_CODE_AT_USER = 0x0402
    }
}
