/*
 * Hosts a room screen. On creation it checks multi-window mode and room info, binds RoomService
 * with the room id, and puts in a fragment class chosen from roomInfo.roomType. When the
 * connection comes up, it enters the room if none is entered yet, re-initialises it, applies the
 * view model's mic flag and asks the fragment to refresh. Room switch and close events arrive
 * through LiveDataBus observers that initView2 registers forever and releaseResources removes, so
 * those two calls must pair up. A back press runs an overlay-permission check: a grant releases
 * the room, and a refusal shows a dialog offering to leave or to open settings.
 */
package one.room

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.Permission
import com.therouter.TheRouter

import rom.RomUtil

import me.gardavo.venus.lib.shushu.ShushuEvent

import ActivityManager2.ActivityStack
import stack.ActivityUtil

import cynoZa.LocalCacheKeys

import app.permission.CommonPermission

import me.gardavo.lib.permission.WePermission
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomCloseEvent
import me.gardavo.venus.base.model.room.event.RoomSwitchEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppConfig
import me.venus.base.util.CommonUtil
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.PermissionUtil
import me.venus.base.util.RouteBuilder
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.permission.floatwindow.FloatWindowPermission
import me.gardavo.venus.lib.permission.widget.PermissionDenyDialog
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.lib.phonetic.PhoneticPlayer
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.MatchRoomHost
import me.venus.module.chat.helper.ChatHelper
import me.gardavo.venus.module.common.helper.FloatTagHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.room.helper.RoomInviteUpMicHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomCenterBinding
import me.gardavo.venus.module.room.presenter.RoomPresenter
import me.gardavo.venus.module.room.service.RoomService
import me.gardavo.venus.module.room.service.RoomService.RoomServiceBinder
import me.gardavo.venus.module.room.ui.fragment.RoomCenter10SeatFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenter6SeatFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterAccompanyFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameZegoFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterHeartSniperSeatFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKickProtectFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterLoverFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterRadioStationFragment
import me.gardavo.venus.module.room.ui.view.SupportApplyGuideDialog
import me.gardavo.venus.module.room.vm.RoomCenterVM
import me.prilatec.lib.click.ClickDoubleManager

/**
 * 房间中心Activity
 * <p>
 * 房间入口，负责根据房间类型加载不同的Fragment，管理房间服务连接，处理各种房间相关事件
 */
open class RoomCenterActivity : BaseMVVMDefineActivity<RoomCenterVM, ActivityRoomCenterBinding>(), MatchRoomHost {

    override fun getLayoutId(): Int = RoomResources.LayoutIds.ACTIVITY_ROOM_CENTER
    /**
     * Single dialog slot shared by the overlay prompt and the audio-denied prompt. Each show
     * method dismisses a visible dialog first, then either reuses the slot or builds a new dialog.
     */
    private var alertDialog: WeAlertDialog? = null

    /**
     * The fragment currently in the container, set by switchRoomFragment. Touch dispatch, back
     * handling, refresh and the dialog callbacks all read it. It is null until switchRoomFragment
     * runs, so every reader null-checks it.
     */
    private var fragment: RoomCenterBaseFragment<*>? = null
    /**
     * Filled in by RoomServiceConnection.onServiceConnected only when the binder is a
     * RoomServiceBinder. finish() and releaseRoomResources treat null as having no service to
     * call.
     */
    private var roomServiceBinder: RoomServiceBinder? = null
    /**
     * The same instance is passed to bindService in bindRoomService and to unbindService in
     * finish(). finish() unbinds whatever connection is set at that moment, so it must be the one
     * that was bound.
     */
    private var serviceConnection: ServiceConnection = RoomServiceConnection(this)
    /**
     * True from the bind request until finish() unbinds or the system reports a disconnect.
     * finish() calls unbindService only while this is true, and clears it afterwards, so a second
     * finish() does not unbind again.
     */
    private var serviceBound = false
    /**
     * scheduleInviteUp in initView2 starts this helper, and dismissInvite in releaseResources
     * tears it down.
     */
    private val inviteUpMicHelper = RoomInviteUpMicHelper(this)

    /**
     * Runs entry in a fixed order: first bail out on multi-window mode or missing room info, then
     * bind the service, place the fragment and register the observers. Both early returns leave no
     * service bound and no observer registered.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // Android 7.0+ 检查多窗口模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode) {
            // switchRoomFragment has not run yet, so the fragment check in exitRoomIfAllowed finds
            // nothing to block the exit. The service is then closed and the activity finished.
            ToastUtil.showToast(getString(RoomResources.StringRes2.MULTI_WINDOW_TIP))
            exitRoomIfAllowed()
            return
        }
        // 房间信息为空则关闭
        if (viewModel.roomInfo == null) {
            ActivityStack.finishActivity(this)
            return
        }
        // An existing RoomService instance is handed this activity's hashCode. When no instance
        // exists, the call is skipped.
        val service = ActivityUtil.getServiceInstance(RoomService::class.java)
        if (null != service) {
            service.setDelayedOperation(hashCode())
        }

        // The skin report and the mic reset below run only when the room's uid equals the current
        // user's uid.
        if (viewModel.roomInfo != null && viewModel.roomInfo?.uid == UserSessionHelper.currentUid) {
            //更新房间皮肤状态
            postRoomSkinState()

            // The saved mic state is set to false only if RECORD_AUDIO is already granted. Without
            // the permission, the stored value is left as it was.
            if (PermissionUtil.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                CommonUtil.saveRoomMicState(false)
            }
        }

        PhoneticPlayer.getInstance().stop()

        //设置防抖
        ClickDoubleManager.setControlDoubleView(RoomResources.ViewIds.CLICK_DOUBLE_TARGET)

        // onServiceConnected is delivered later on the main thread, so switchRoomFragment below
        // has already set fragment by the time the connection calls refreshFragment.
        bindRoomService(viewModel.roomInfo)

        switchRoomFragment()

        // a visitor is asked up once the room's inviteUpMicTime has passed
        inviteUpMicHelper.scheduleInviteUp(viewModel.roomInfo)

        // Marks the room screen active in app state; finish() sets this back to false.
        WeApplicationContext.getInstance().appState.setRoomActive(true)

        //监听房间切换，关闭，及其他房间控制事件
        val bus = LiveDataBus.getInstance()
        // observeForever is not tied to this activity's lifecycle, so these two observers stay
        // registered until releaseResources removes them. The observer properties are declared
        // further down but are initialised at construction, so they are ready here.
        bus.with<RoomSwitchEvent>("roomSwitch")
            .observeForever(roomSwitchObserver as Observer<RoomSwitchEvent?>)
        bus.with<RoomCloseEvent>("roomClose")
            .observeForever(roomCloseObserver as Observer<RoomCloseEvent?>)
        // Unlike the two above, this observer is bound to the activity's lifecycle and needs no
        // removal. Any non-null value shows the guide dialog, and a null value does nothing.
        bus.with<Any>("setRoomTypeApplySupportTip").observe(
            this
        ) { o: Any? ->
            o?.run {
                //申请协助弹窗引导
                SupportApplyGuideDialog().show(
                    supportFragmentManager,
                    SupportApplyGuideDialog::class.java.simpleName
                )
            }
        }

        //进房统计
        val currentDate = DateTimeUtil.format(
            DateTimeUtil.getDateFormat(),
            ConfigTable.config.getCurrentServerTimeStamp()
        )
        // The date string comes from the server timestamp formatted with the shared date format.
        // The first key is therefore distinct for each formatted date, while enterRoom is one
        // fixed flag and hotRoomFloatEnter holds the latest entry date.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("todayEnterRoom$currentDate"), true)
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("enterRoom"), true)
        SpUtil.putString("hotRoomFloatEnter", currentDate)

        val roomId = viewModel.roomId
        // enterMyselfRoom is set only when this room id equals ChatHelper's current room id.
        // TextUtils.equals treats two nulls as equal, so a null roomId with no current room also
        // sets it.
        if (TextUtils.equals(roomId, ChatHelper.getCurrentRoom()?.roomId)) {
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("enterMyselfRoom"), true)
        }

        // Posted last, after the entry has been recorded.
        bus.with<Any>("closeNewUserSignDialog").postValue(true)
    }

    /**
     * 上报当前房间的皮肤开关状态
     */
    private fun postRoomSkinState() {
        val roomInfo = viewModel.roomInfo
        // For businessCode 4, no skin state is reported at all.
        if (roomInfo?.businessCode == 4) {
            return
        }

        // showSkin needs both a skinInfo object and skinSwitch equal to 1. For example, skinInfo
        // present with skinSwitch 0 posts false, and a null roomInfo also posts false.
        val showSkin = roomInfo?.skinInfo != null && roomInfo!!.skinSwitch == 1
        EventBus.post(ShushuEvent(viewModel.roomId, showSkin))
    }

    /**
     * 关闭房间模块
     *
     * @param closeType 关闭类型
     */
    fun closeRoomModules(closeType: Int) {
        // Each listed screen is finished only if the stack holds it, and this activity is finished
        // last.
        if (ActivityStack.contains(RoomMusicListActivity::class.java)) {
            ActivityStack.finish(RoomMusicListActivity::class.java)
        }
        if (ActivityStack.contains(RoomMusicActivity::class.java)) {
            ActivityStack.finish(RoomMusicActivity::class.java)
        }
        if (ActivityStack.contains(LocalMusicActivity::class.java)) {
            ActivityStack.finish(LocalMusicActivity::class.java)
        }
        if (ActivityStack.contains(SingerListActivity::class.java)) {
            ActivityStack.finish(SingerListActivity::class.java)
        }
        if (ActivityStack.contains(RoomGiftRankActivity::class.java)) {
            ActivityStack.finish(RoomGiftRankActivity::class.java)
        }
        if (ActivityStack.contains(GameRechargeActivity::class.java)) {
            ActivityStack.finish(GameRechargeActivity::class.java)
        }
        if (ActivityStack.contains(RoomPkQualifyingActivity::class.java)) {
            ActivityStack.finish(RoomPkQualifyingActivity::class.java)
        }
        ActivityStack.finishActivity(this)
    }

    /**
     * 绑定房间服务
     *
     * @param roomInfo 房间信息
     */
    open fun bindRoomService(roomInfo: RoomInfo?) {
        // A null roomInfo binds nothing, so serviceBound stays false and finish() skips unbinding.
        if (null == roomInfo) {
            return
        }

        // The argument fills viewModel.roomInfo only when it is empty; an existing room info is
        // never replaced here.
        if (viewModel.roomInfo == null) {
            viewModel.roomInfo = roomInfo
        }

        val intent = Intent(this, RoomService::class.java)
        // The service receives the room id plus a fixed out method and config endpoint as extras.
        intent.putExtra("roomId", roomInfo.roomId)
        intent.putExtra("outMethod", "chat.room.out")
        intent.putExtra("outConfig", AppConfig.ApiEndpoints.OUT_CONFIG_DEFAULT)
        // BIND_AUTO_CREATE starts the service if needed. serviceBound is set as soon as the bind
        // is requested, so finish() unbinds even before onServiceConnected fires.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        serviceBound = true
    }

    /**
     * 房间服务连接类
     */
    class RoomServiceConnection(activity: RoomCenterActivity) : ServiceConnection {
        /**
         * Replaceable through setActivity. Every callback reads the fields of whichever activity
         * is set at that moment.
         */
        private var activity: RoomCenterActivity

        init {
            this.activity = activity
        }

        /**
         * Sets the flag even if bindRoomService already did, so a connection that comes back after
         * onServiceDisconnected restores it.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            activity.serviceBound = true
            // A binder of any other type is ignored: roomServiceBinder keeps its previous value
            // and nothing is entered.
            if (service is RoomServiceBinder) {
                activity.roomServiceBinder = service
                activity.roomServiceBinder?.setPbCallback(activity)

                // When httpContextIsFinish() is true or roomInfo is null, the binder and callback
                // are stored but the room is neither entered nor refreshed.
                if (!activity.httpContextIsFinish() && activity.viewModel.roomInfo != null) {
                    // If the binder has no roomService, the callback returns here, after the
                    // binder and callback have already been stored.
                    val srv =
                        activity.roomServiceBinder?.roomService ?: return

                    // enterRoom runs only when RoomService reports no room entered. reinitRoom and
                    // the mic calls run either way.
                    if (!RoomService.isRoomEntered()) {
                        LogUtil.d(
                            "wx",
                            "----------------------connected-----------------"
                        )
                        srv.enterRoom(activity.viewModel.roomInfo)
                    }

                    srv.reinitRoom()

                    // The mic is set from the view model's flag on every connect, so the service
                    // follows the UI state.
                    if (activity.viewModel.isMicEnabled) {
                        srv.enableMic()
                    } else {
                        srv.disableMic()
                    }

                    srv.setServiceCallbackFlag()
                    // Refresh comes last, so the fragment reloads only after entering,
                    // re-initialising and the mic setting are done.
                    activity.refreshFragment()
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // 服务断开时标记为未绑定
            activity.serviceBound = false
        }

        fun getActivity(): RoomCenterActivity {
            return activity
        }

        fun setActivity(activity: RoomCenterActivity) {
            this.activity = activity
        }
    }

    /**
     * 刷新Fragment
     */
    fun refreshFragment() {
        // Does nothing before switchRoomFragment has set a fragment.
        if (fragment != null) {
            fragment?.onRoomRefresh()
            // the room is entered: the fragment's layers show its info and its extra data
            fragment?.viewModel?.onRoomLoaded()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (fragment != null) {
            // When handleTouchDown returns true, the event is swallowed: false is returned and the
            // activity's views never see it. A null or false result falls through to normal
            // dispatch.
            if (fragment?.handleTouchDown(ev) == true) {
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * super.finish() runs first. Then the service is unbound and, only under the conditions below,
     * closed.
     */
    override fun finish() {
        super.finish()

        // isBallon is true only when the binder and its roomService both exist and
        // isVoiceCallbackOn is true. Any null link gives false.
        val isBallon =
            roomServiceBinder != null && roomServiceBinder!!.roomService != null && roomServiceBinder!!.roomService!!.isVoiceCallbackOn
        if (serviceBound) {
            try {
                // Unbind errors are swallowed, and the flag is cleared either way.
                unbindService(serviceConnection)
            } catch (ignored: Exception) {
            }
            serviceBound = false
        }

        // 检查是否需要关闭房间服务
        val isFloat =
            WeApplicationContext.getInstance().appState.roomFlag() == 1
        // The service is closed only when every condition holds: isBallon false, the room open in
        // the view model, roomFlag equal to 1, app state not playing, the service reporting this
        // currentRoomId, and RoomHelper.isServiceRunning false. For example, roomFlag 0 keeps the
        // service whatever the other values are.
        if (!isBallon && viewModel.isRoomOpen && isFloat && !WeApplicationContext.getInstance().appState
                .isPlaying && RoomService.isCurrentRoom(viewModel.currentRoomId) && !RoomHelper.isServiceRunning(
                this
            )
        ) {
            LogUtil.w("wx", "-2 closeRoomService")
            RoomHelper.closeService(this, true)
        }
        // Marks the room inactive whether or not the service was closed, undoing the flag set in
        // initView2.
        WeApplicationContext.getInstance().appState.setRoomActive(false)

        lightOff()
    }

    /**
     * 获取Fragment类
     *
     * @return Fragment类
     */
    private fun getFragmentClassForRoomType(): Class<out BaseFragment> {
        // Any roomType not listed, including a null roomInfo, gets RoomCenter6SeatFragment.
        when (viewModel.roomInfo?.roomType) {
            6 ->                 // 电台
                return RoomCenterRadioStationFragment::class.java

            7 ->                 // 相亲
                return RoomCenterDatingFragment::class.java

            5 ->                 // 10麦房间
                return RoomCenter10SeatFragment::class.java

            19 ->                 // KTV
                return RoomCenterKTVFragment::class.java

            9 ->                 // 游戏房间
                return if (viewModel.roomInfo?.gameInfo?.internal == 2) {
                    RoomCenterGameZegoFragment::class.java
                } else RoomCenterGameFragment::class.java

            21 ->                 // 陪伴房间
                return RoomCenterAccompanyFragment::class.java

            20 ->                 // KTV抢麦房间
                return RoomCenterKTVGrabFragment::class.java

            23 -> return RoomCenterLoverFragment::class.java

            24 -> {
                return RoomCenterKickProtectFragment::class.java
            }
            31 -> {
                return RoomCenterMarryFragment::class.java
            }
            30 -> return RoomCenterHeartSniperSeatFragment::class.java

            else -> return RoomCenter6SeatFragment::class.java // 普通房间
        }
    }

    /**
     * 切换房间Fragment
     */
    private fun switchRoomFragment() {
        // The new fragment always replaces whatever is in CONTAINER, and the fragment field is
        // overwritten with it.
        val fragmentManager = WrapFragmentManager(
            supportFragmentManager
        )

        val fragmentCls: Class<out BaseFragment> = getFragmentClassForRoomType()
        // The result is cast to RoomCenterBaseFragment, so every class returned by
        // getFragmentClassForRoomType must extend it or the cast throws. savedInstanceState is
        // passed through along with 0 and true.
        fragment = reSaveInstanceStateFragment(
            savedInstanceState,
            fragmentCls, 0, true
        ) as RoomCenterBaseFragment<*>?
        WrapFragmentManager.replaceFragment(
            fragmentManager,
            fragment,
            RoomResources.ViewIds.CONTAINER
        )
    }

    /**
     * 释放房间资源
     */
    open fun releaseRoomResources() {
        // leaveRoom is called only if the service is connected. Either way, this activity and the
        // listed rank screens are finished, and so are the screens matched by the built routes.
        if (roomServiceBinder != null) {
            if (roomServiceBinder!!.roomService != null) {
                roomServiceBinder!!.roomService!!.leaveRoom()
            }
        }
        ActivityStack.finishActivity(this)
        ActivityStack.finish(RoomGiftRankActivity::class.java)
        ActivityStack.finish(RoomRankActivity::class.java)
        ActivityStack.finishActivity(RouteBuilder.build("/gift/sendWish"))
        ActivityStack.finishActivity(RouteBuilder.build("/gift/setWish"))
        ActivityStack.finishActivity(RouteBuilder.build("/hero/battleToken"))
        ActivityStack.finishActivity(RouteBuilder.build("/room/pkQualifying"))
        ActivityStack.finishActivity(RouteBuilder.build("/room/roomMedal"))
    }

    /**
     * 检查悬浮窗权限
     */
    override fun checkOverlayPermission() {
        // With overlay permission, the room is released directly. Without it, the ROM check shows
        // the explanatory dialog straight away; otherwise SYSTEM_ALERT_WINDOW is requested and the
        // result goes to onOverlayPermissionResult.
        val useFloat = FloatWindowPermission.getInstance().hasPermission(this)
        if (useFloat) {
            releaseRoomResources()
        } else {
            if (RomUtil.isHuawei()) {
                showOverlayPermissionDialog()
            } else {
                runRequestPermission({ granted: Permission? -> onOverlayPermissionResult(this, granted) }, Manifest.permission.SYSTEM_ALERT_WINDOW)
            }
        }
    }

    /**
     * 显示悬浮窗权限对话框
     */
    override fun showOverlayPermissionDialog() {
        // A showing dialog is dismissed and discarded, so a new one is built with the constructor
        // flag true. A hidden existing dialog is reused as it is, with whatever flag it was built
        // with.
        if (null != alertDialog) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
                alertDialog = null
            }
        }
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, true)
        }

        val appName = getString(RoomResources.StringRes2.APP_NAME)
        var text = getString(RoomResources.StringRes2.FLOAT_WINDOW_TIP, appName)
        // The tip defaults to FLOAT_WINDOW_TIP. One ROM check swaps in a variant, and another
        // swaps in a different variant only on API 23.
        if (RomUtil.isOppo()) {
            text = getString(RoomResources.StringRes2.FLOAT_WINDOW_TIP_OPPO, appName)
        } else if (RomUtil.isVivo() && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            text = getString(RoomResources.StringRes2.FLOAT_WINDOW_TIP_VIVO, appName)
        }
        alertDialog?.apply {
            setContent(text)
            // The left button goes through onLeaveRoomClick, which can refuse to leave during
            // kick-protect play. The right button dismisses the dialog and requests the
            // float-window permission.
            setLeftButton(getString(RoomResources.StringRes2.LEAVE_ROOM)) { onLeaveRoomClick(this@RoomCenterActivity, it) }
            setRightButton(getString(RoomResources.StringRes2.SETTINGS)) { onFloatWindowConfirmClick(this@RoomCenterActivity, it) }
            show()
        }
    }

    /**
     * 显示提示对话框
     *
     * @param title 标题
     */
    fun showAlertDialog(title: Int) {
        // Follows the same reuse rule as showOverlayPermissionDialog, but a new dialog here is
        // built with false. Confirm opens the app's details settings without dismissing; cancel
        // only dismisses.
        if (null != alertDialog) {
            if (alertDialog!!.isShowing == true) {
                alertDialog!!.dismiss()
                alertDialog = null
            }
        }
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
        }
        alertDialog?.apply {
            setContent(title)
            setRightButton(getString(RoomResources.StringRes2.CONFIRM)) { onFloatSettingsClick(this@RoomCenterActivity, it) }
            setLeftButton(getString(RoomResources.StringRes2.CANCEL)) { onDialogCancelClick(this@RoomCenterActivity, it) }
            show()
        }
    }

    /**
     * 退出房间（如果允许）
     */
    fun exitRoomIfAllowed() {
        // Fragment拦截退出时不处理
        if (null != fragment && fragment!!.isEnterRoomBlocked()) {
            // When the fragment blocks the exit, the service keeps running and the activity stays
            // open.
            return
        }

        closeRoomServiceOnExit()
    }

    /**
     * 房间关闭时关闭房间服务
     */
    fun closeRoomServiceOnExit() {
        val room = viewModel.roomInfo
        // The room id is stored before closing; a null roomInfo stores null.
        RoomPresenter.lastRoomId = room?.roomId

        LogUtil.w("wx", "-6 closeRoomService")
        RoomHelper.closeService(this, true)
        ActivityStack.finishActivity(this)
    }

    override fun releaseResources() {
        // Tears down in reverse of initView2: the invite, any showing dialog, then the two
        // forever-observers. Those observers capture this activity, so the bus holds it until they
        // are removed.
        inviteUpMicHelper.dismissInvite()
        alertDialog?.apply {
            if (isShowing == true) {
                dismiss()
            }
        }
        LiveDataBus.getInstance().with<RoomSwitchEvent>("roomSwitch")
            .removeObserver(roomSwitchObserver as Observer<RoomSwitchEvent?>)
        LiveDataBus.getInstance().with<RoomCloseEvent>("roomClose")
            .removeObserver(roomCloseObserver as Observer<RoomCloseEvent?>)
    }

    override fun onBack() {
        // 处理返回按钮
        fragment?.apply {
            // Back is handled only when canDispatchTouch() returns true. With a null fragment or a
            // false result, back does nothing here.
            if (canDispatchTouch() == true) {
                checkOverlayPermission()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the fragment after the activity's own handling. Nothing is
        // forwarded when fragment is null.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 房间切换观察者
     */
    private val roomSwitchObserver = Observer<RoomSwitchEvent> { event ->
        event?.apply {
            // Events are dropped once httpContextIsFinish() is true, since this observer is not
            // bound to the lifecycle.
            if (httpContextIsFinish()) {
                return@Observer
            }
            val autoMin = event.autoMin
            // The fragment is replaced when the class for the roomType now in roomInfo differs by
            // name from the current one, or when forceNewFragment is true. For example, roomType 5
            // to 19 swaps RoomCenter10SeatFragment for RoomCenterKTVFragment, while 5 to 5 keeps
            // the fragment unless forced.
            if (!TextUtils.equals(
                    getFragmentClassForRoomType().name,
                    fragment?.javaClass?.name
                ) || event.forceNewFragment == true
            ) {
                switchRoomFragment()
            }
            // autoMin clears the room's autoMinWhenEnterRoom flag, then runs the same
            // overlay-permission check as a back press.
            if (autoMin == true) {
                viewModel.roomInfo?.autoMinWhenEnterRoom = false
                checkOverlayPermission()
            }
            // businessCode 9 opens the share list and then resets the code to 0, so a later switch
            // event on the same room info does not open it again.
            if (viewModel.roomInfo?.businessCode == 9) {
                TheRouter.build("/room/musicFriendShareList").navigation()
                viewModel.roomInfo?.businessCode = 0
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume sets the tag again from the room's tag.
        WeApplicationContext.getInstance().tagHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        val roomInfo = viewModel.roomInfo
        roomInfo?.apply {
            // A tag is set only when roomInfo and its tag are both non-null; otherwise nothing is
            // set on resume.
            if (roomInfo!!.tag != null) {
                WeApplicationContext.getInstance().tagHelper?.setTag(
                    FloatTagHelper.buildTag(
                        roomInfo!!.tag, roomInfo!!.roomType
                    )
                )
            }
        }
    }

    fun getFragment(): RoomCenterBaseFragment<*>? {
        return fragment
    }

    /**
     * 房间关闭事件观察者
     */
    private val roomCloseObserver = Observer<RoomCloseEvent> { event ->
        event?.apply {
            // Any non-null close event closes the room screens, passing -1 as the close type.
            closeRoomModules(-1)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape switches the soft-input mode to pan; returning to portrait does not
        // change it back.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时软键盘弹出平移窗口
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Asks for RECORD_AUDIO through WePermission with pre-dialog and deny-dialog classes, and
     * successRunnable runs on grant. The deny runnable shows the audio-denied dialog only when
     * showToastIfFail is true, while the always-deny runnable also shows it when enterRoom is
     * true. For example, showToastIfFail false with enterRoom true stays silent in the first case
     * but shows the dialog in the second.
     */
    fun requestAudioPermission(
        successRunnable: Runnable?,
        showToastIfFail: Boolean,
        enterRoom: Boolean
    ) {
        val activity = this

        val permissions: Array<String> =
            arrayOf<String>(Manifest.permission.RECORD_AUDIO)
        WePermission.Builder()
            .setPermissions(*permissions)
            .setGrantRunnable(successRunnable)
            .setDenyRunnable {
                if (showToastIfFail) {
                    showAlertDialog(RoomResources.StringRes2.AUDIO_DENIED_TIP)
                }
            }
            .setAlwaysDenyRunnable {
                if (showToastIfFail || enterRoom) {
                    showAlertDialog(RoomResources.StringRes2.AUDIO_DENIED_TIP)
                }
            }
            .setPrefixDialogClazz(PermissionPreDialog::class.java)
            .setDenyDialogClazz(PermissionDenyDialog::class.java)
            .build()
            .request(activity)
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        // Turns on ImmersionBar's keyboard handling on top of the base configuration.
        return super.initImmersionBarNoThrow().keyboardEnable(true)
    }

    override fun onDestroy() {
        try {
            // Any exception thrown by the base onDestroy is printed and not rethrown.
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setServiceBound(serviceBound: Boolean) {
        this.serviceBound = serviceBound
    }

    fun isServiceBound(): Boolean {
        return this.serviceBound
    }

    fun getRoomServiceBinder(): RoomServiceBinder? {
        return roomServiceBinder
    }

    fun setRoomServiceBinder(roomServiceBinder: RoomServiceBinder?) {
        this.roomServiceBinder = roomServiceBinder
    }

    /**
     * finish() unbinds the connection set at that time, so a replacement must match what
     * bindService received.
     */
    fun setServiceConnection(serviceConnection: ServiceConnection) {
        this.serviceConnection = serviceConnection
    }

    fun getServiceConnection(): ServiceConnection {
        return this.serviceConnection
    }

    fun setAlertDialog(alertDialog: WeAlertDialog?) {
        this.alertDialog = alertDialog
    }

    fun getAlertDialog(): WeAlertDialog? {
        return this.alertDialog
    }

    fun setFragment(fragment: RoomCenterBaseFragment<*>?) {
        this.fragment = fragment
    }

    companion object {
        /**
         * Each handler takes the activity explicitly and reads its private fields from inside the
         * enclosing class.
         */
        private fun onDialogCancelClick(activity: RoomCenterActivity, view: View?) {
            activity.alertDialog?.dismiss()
        }

        private fun onFloatWindowConfirmClick(activity: RoomCenterActivity, view: View?) {
            activity.alertDialog?.dismiss()
            FloatWindowPermission.getInstance().requestPermission(activity)
        }

        private fun onLeaveRoomClick(activity: RoomCenterActivity, view: View?) {
            val roomFragment = activity.fragment

            val roomInfo = roomFragment?.viewModel?.roomInfo
            // In roomType 24 during kick-protect play, the user in the kickProtect seat cannot
            // leave. A null seat compares as uid 0.
            if (roomInfo != null && roomInfo.roomType == 24 && roomInfo.isKickProtectGaming()) {
                val nTurnSeat = roomInfo.getSeatByIndex("kickProtect")
                if ((nTurnSeat?.uid ?: 0) == UserSessionHelper.getCurrentUid()) {
                    ToastUtil.showToast("游戏中不能退出房间")
                    return
                }
            }
            if (roomInfo != null && roomInfo.roomType == 24) {
                // Also in roomType 24, leaving is refused while kickProtectInfo.state is 2 and
                // isKickProtectCampLoseUser() is true. A null kickProtectInfo counts as state 0
                // and passes.
                if ((roomInfo.kickProtectInfo?.state ?: 0) == 2
                    && roomInfo.isKickProtectCampLoseUser()
                ) {
                    ToastUtil.showToast("当前处于等待处罚期间，无法进行此项操作~")
                    return
                }
            }

            // Only after both checks does the dialog close and the normal exit run, and the
            // fragment may still block that exit.
            activity.alertDialog?.dismiss()
            activity.exitRoomIfAllowed()
        }

        private fun onFloatSettingsClick(activity: RoomCenterActivity, view: View?) {
            CommonPermission.openAppDetailsSettings(activity.getContext())
        }

        private fun onOverlayPermissionResult(activity: RoomCenterActivity, granted: Permission?) {
            // A null result counts as denied and shows the overlay dialog again.
            if (granted?.granted == true) {
                activity.releaseRoomResources()
            } else {
                activity.showOverlayPermissionDialog()
            }
        }
    }
}
