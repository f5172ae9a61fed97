/*
 * Hosts the playmate room screen: on startup it checks multi-window mode and the view model's
 * playmate, binds a RoomPlaymateService with the room id, and places RoomCenterPlaymateFragment
 * into the container. When the binding connects, the nested connection object stores the binder on
 * the activity, registers the activity as callback, attaches the playmate if needed, applies the
 * mic state, syncs and refreshes the fragment. Leaving goes through a float-window permission
 * check and then either releases the service and finishes, or closes the room. finish() unbinds
 * and may close the room when nothing keeps it running.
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
import android.view.MotionEvent
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar

import ActivityManager2.ActivityStack
import ActivityManager2.ServiceLocator

import rom.RomUtil

import cynoZa.LocalCacheKeys

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.MatchRoomHost
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomCenterPlaymateBinding
import me.gardavo.venus.module.room.presenter.PlaymatePresenter
import me.gardavo.venus.module.room.service.RoomPlaymateService
import me.gardavo.venus.module.room.service.RoomService
import me.gardavo.venus.module.room.ui.fragment.RoomCenterPlaymateFragment
import me.gardavo.venus.module.room.vm.RoomCenterPlaymateVM
import me.gardavo.venus.lib.permission.floatwindow.FloatWindowPermission
import me.gardavo.venus.lib.phonetic.PhoneticPlayer
import app.permission.CommonPermission
import me.prilatec.lib.click.ClickDoubleManager

open class RoomCenterPlaymateActivity : BaseMVVMDefineActivity<RoomCenterPlaymateVM, ActivityRoomCenterPlaymateBinding>(), MatchRoomHost {
    /**
     * Set and cleared by the connection callbacks and by finish(); it guards unbindService so the
     * unbind runs at most once per binding.
     */
    var isBound = false

    /**
     * Binder received in onServiceConnected; it stays null until the bind completes, so every use
     * goes through safe calls.
     */
    var roomService: RoomService.RoomServiceBinder? = null
    var fragment: RoomCenterPlaymateFragment? = null
    var alertDialog: WeAlertDialog? = null

    private fun getFragmentClass(): Class<out BaseFragment> {
        return RoomCenterPlaymateFragment::class.java
    }

    private fun bindPlaymateService(playmate: RoomInfoPlaymate?) {
        if (playmate == null){
            return
        }
        // An existing playmate in the view model is kept; the argument is only stored when none is
        // set.
        if (getViewModel().playmate == null) {
            getViewModel().playmate = playmate
        }
        val intent = Intent(this, RoomPlaymateService::class.java)
        // The room id travels as an extra; BIND_AUTO_CREATE creates the service if it is not
        // already running.
        intent.putExtra("roomId", playmate.roomId)

        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Held as one instance so that unbindService in finish() receives the same object that was
     * passed to bindService.
     */
    var serviceConnection: ServiceConnection = PlaymateServiceConnection(this)

    class PlaymateServiceConnection(var activity: RoomCenterPlaymateActivity) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            activity.isBound = true
            // The returned binder must be a RoomServiceBinder for this cast to succeed.
            activity.roomService = service as RoomService.RoomServiceBinder
            activity.roomService?.setQbCallback(activity)
            // The binder is stored first, then the method stops if httpContextIsFinish() is true
            // or there is no playmate, so no service calls are made in those cases.
            if (activity.httpContextIsFinish() || activity.viewModel.playmate == null) {
                return
            }
            val playmateService = activity.roomService?.playmateService ?: return
            // Attaches the playmate only when the service is not already connected, so a reconnect
            // does not attach it again.
            if (!playmateService.isConnected) {
                LogUtil.logDebug("wx", "----------------------connected-----------------")
                playmateService.bindPlaymate(activity.viewModel?.playmate)
            }
            // Mirrors the view model's mic flag into the service on every connect.
            if (activity.viewModel.getIsMicEnabled()) {
                playmateService.enableMic()
            } else {
                playmateService.disableMic()
            }
            playmateService.syncState()
            activity.refreshFragment()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            activity.isBound = false
        }
    }

    private fun initFragment() {
        val fm = WrapFragmentManager(supportFragmentManager)
        val clazz = getFragmentClass()
        // The cast requires reSaveInstanceStateFragment to return a RoomCenterPlaymateFragment for
        // this class.
        fragment = reSaveInstanceStateFragment(savedInstanceState, clazz, 0,true) as RoomCenterPlaymateFragment
        fragment?.let { WrapFragmentManager.replaceFragment(fm, it, RoomResources.ViewIds.containerId) }
    }

    fun showTipDialog(stringId: Int) {
        // A showing dialog is dismissed and dropped so a new one is built; one that exists but is
        // hidden is reused, with its content and buttons replaced.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            alertDialog = null
        }

        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
        }
        alertDialog?.setContent(stringId)
        // The confirm button opens the app's details settings page; this lambda does not dismiss
        // the dialog.
        alertDialog?.setRightButton(getString(RoomResources.StringRes2.confirmText)) { v ->
            CommonPermission.openAppDetailsSettings(applicationContext)
        }
        alertDialog?.setLeftButton(getString(RoomResources.StringRes2.cancelText)) { v ->
            if (alertDialog != null) {
                alertDialog?.dismiss()
            }
        }
        alertDialog?.show()
    }

    fun onServiceStopped(i: Int) {
        ActivityStack.finishActivity(this)
    }

    fun closeRoomService(i: Int) {
        val playmate = viewModel.playmate
        // Records the room id on PlaymatePresenter before RoomHelper closes the room with the
        // given code; the activity then finishes.
        PlaymatePresenter.currentRoomId = playmate?.roomId
        LogUtil.logInfo("wx", "-6 closeRoomService")
        RoomHelper.closeRoom(this, i)
        ActivityStack.finishActivity(this)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // When the fragment reports it handled the touch, the event is not passed on to views and
        // false is returned.
        return if (fragment?.handleTouchEvent(motionEvent) == true) {
            false
        } else super.dispatchTouchEvent(motionEvent)

    }

    override fun finish() {
        // super.finish() runs first; the unbind and room cleanup below still run afterwards in the
        // same call.
        super.finish()
        val isRunning: Boolean
        // isRunning is false unless a bound service exists and reports its playmate as running.
        if (roomService == null || roomService?.playmateService == null) {
            isRunning = false
        } else {
            isRunning = roomService?.playmateService?.isPlaymateRunning == true
        }
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
        val isAppStatusOne = WeApplicationContext.getInstance().appState.appStatus == 1
        // Example: service not running, view model says exit, appStatus equals 1 and not in room;
        // then room mode decides, and if canCloseRoom holds and RoomHelper reports the room
        // inactive, the room is closed with code 0.
        if (!isRunning && viewModel.shouldExit() && isAppStatusOne && !WeApplicationContext.getInstance().appState.isInRoom ) {
            val canCloseRoom: Boolean = RoomPlaymateService.canCloseRoom(viewModel.getRoomMode())
            if (canCloseRoom && !RoomHelper.isRoomActive(this)) {
                LogUtil.logInfo("wx", "-2 closeRoomService")
                RoomHelper.closeRoom(this, 0)
            }
        }
        // Cleared on every finish, pairing with the true set at the end of initView2.
        WeApplicationContext.getInstance().appState.isInRoom =false
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activityRoomCenterPlaymate

    override fun requestLeaveRoom() {
        // Leaving needs float-window permission; without it the dialog offers exiting, which
        // closes the room, or requesting the permission.
        if (FloatWindowPermission.getInstance().hasPermission(this)) {
            leaveRoom()
        } else {
            showPermissionDialog()
        }
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        val immersionBar = super.initImmersionBarNoThrow()
        immersionBar.keyboardEnable(true)
        return immersionBar
    }

    override fun releaseResources() {

    }

    fun refreshFragment() {
        if (fragment != null) {
            fragment!!.refreshData()
        }
    }

    fun exitRoom() {
        closeRoomService(0)
    }

    open fun leaveRoom() {
        // Releases the service's playmate before finishing; since the method is open, subclasses
        // can replace this behaviour.
        val playmateService = roomService?.playmateService
        playmateService?.release()
        ActivityStack.finishActivity(this)
    }

    override fun onBack() {
        // Back only triggers a leave request when the fragment allows it; otherwise nothing
        // happens.
        if (fragment != null && fragment!!.canGoBack()) {
            requestLeaveRoom()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the window pans for the keyboard instead; portrait leaves the input mode
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Multi-window mode is checked only from API 24; in it a toast is shown, the room is
        // closed and setup stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode ) {
            AppCommonUtils.showToast(getString(RoomResources.StringRes2.multiWindowTip))
            exitRoom()
            return
        }
        if (viewModel.playmate == null) {
            ActivityStack.finishActivity(this)
            return
        }
        // Registers this activity's hashCode with the located service instance, separately from
        // the Intent binding below.
        val playmateService = ServiceLocator.getService(RoomPlaymateService::class.java) as RoomPlaymateService
        playmateService.bindActivity(hashCode())
        if (viewModel.playmate != null) {
            // Only when the playmate's uid equals the current user is microphone permission
            // requested, with tips enabled for both refusal cases.
            if (viewModel.playmate?.uid == UserSessionHelper.currentUid) {
                checkRecordAudioPermission(null, true, true)
            }
        }
        PhoneticPlayer.getInstance().stop()
        ClickDoubleManager.instance.addViewId(RoomResources.ViewIds.doubleClickViewId)
        // refreshFragment, called from onServiceConnected, skips a null fragment.
        bindPlaymateService(viewModel.playmate)
        initFragment()
        WeApplicationContext.getInstance().appState.isInRoom =true
        //记录当天是否登录过房间
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("todayEnterRoom"+ DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)), true)
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("enterRoom"), true)
    }

    /**
     * 显示权限提示对话框（前往设置开启悬浮窗权限）
     */
    override fun showPermissionDialog() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            alertDialog = null
        }

        if (alertDialog == null) {
            // Same reuse rule as showTipDialog, but a new dialog is built with true as the second
            // argument.
            alertDialog = WeAlertDialog(this, true)
        }

        val app_name = getString(RoomResources.StringRes2.appName)
        var content = getString(RoomResources.StringRes2.overflowWindowTip, app_name)
        // OPPO, and Vivo on API 23, get their own tip text; all others use the general one, each
        // formatted with the app name.
        if (RomUtil.isOppo()) {
            content = getString(RoomResources.StringRes2.overflowWindowOppoTip, app_name)
        } else if (RomUtil.isVivo() && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            content = getString(RoomResources.StringRes2.overflowWindowVivoTip, app_name)
        }

        alertDialog!!.setContent(content)
        alertDialog!!.setLeftButton(getString(RoomResources.StringRes2.exitText)) { v ->
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            // Exit closes the room service and finishes the activity.
            exitRoom()
        }
        alertDialog!!.setRightButton(getString(RoomResources.StringRes2.floatWindowText)) { v ->
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            // The dialog is dismissed before the float-window permission request starts.
            FloatWindowPermission.getInstance().requestPermission(this)
        }
        alertDialog!!.show()
    }

    /**
     * 检测录制音频权限
     *
     * @param runnable              授权后执行
     * @param showTipOnDenied       拒绝权限时是否显示提示
     * @param showTipOnRationale    永久拒绝时是否显示提示
     */
    fun checkRecordAudioPermission(runnable: Runnable?, showTipOnDenied: Boolean, showTipOnRationale: Boolean) {
        // The callback constructor takes the activity between the two flags, so its argument order
        // differs from this method's parameters.
        runRequestPermission(RecordPermissionCallback(runnable, showTipOnDenied, this, showTipOnRationale), Manifest.permission.RECORD_AUDIO)
    }
}
