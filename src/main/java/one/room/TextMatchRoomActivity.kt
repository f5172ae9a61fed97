/*
 * Hosts a text-matching room screen that shows either a waiting fragment or a chat fragment, and
 * keeps TextMatchService bound while the screen is open. initView2 leaves early in multi-window
 * mode, or when there is neither match start info nor room info. Otherwise it registers the
 * "textMatchSuc" observer, binds the service, marks the room session active and picks a fragment.
 * A match-success event, or room info that already exists, switches to the chat fragment and
 * cancels the match timer. finish removes the observer, unbinds, may close the room through
 * RoomHelper and marks the session inactive.
 */
package one.room

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar

import rom.RomUtil
import ActivityManager2.ActivityStack

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo
import me.gardavo.venus.base.model.chat.TextMatchStartInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.permission.floatwindow.FloatWindowPermission
import me.gardavo.venus.lib.phonetic.PhoneticPlayer
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.MatchRoomHost
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ActivityTextMatchRoomBinding
import me.gardavo.venus.module.room.service.TextMatchService
import me.gardavo.venus.module.room.ui.fragment.TextMatchChatFragment
import me.gardavo.venus.module.room.ui.fragment.TextMatchingFragment
import me.gardavo.venus.module.room.vm.TextMatchRoomVM

open class TextMatchRoomActivity : BaseMVVMDefineActivity<TextMatchRoomVM, ActivityTextMatchRoomBinding>(), MatchRoomHost {

    private var serviceBound = false
    /**
     * Follows the ServiceConnection callbacks and is also cleared in finish. It does not decide
     * whether to unbind.
     */
    private var serviceConnected = false
    private var fragmentManagerWrapper: WrapFragmentManager? = null
    /**
     * Holds the last fragment passed to switchFragment. It decides whether a switch is needed and
     * which wording the permission dialog uses.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Set on connection and never reset in this class. While it is null, calls through it do
     * nothing.
     */
    private var matchService: TextMatchService.TextMatchBinder? = null
    private var alertDialog: WeAlertDialog? = null

    /**
     * Events with a null object, an empty roomId or the roomId "0" are dropped. For example,
     * roomId "0" is ignored, while "123" shows the chat fragment.
     */
    private val matchSucObserver: Observer<TextMatchRoomInfo> = Observer { textMatchRoomInfo ->
        if (textMatchRoomInfo != null && !TextUtils.isEmpty(textMatchRoomInfo.roomId) && !TextUtils.equals(textMatchRoomInfo.roomId, "0")) {
            LogUtil.info("wx", "matchSucAction textMatchSucObserver")
            handleMatchSuccess(textMatchRoomInfo)
        }
    }

    /**
     * The connection keeps a strong reference to this activity for as long as the binding holds
     * it.
     */
    private var serviceConnection = TextMatchServiceConnection(this)


    /**
     * This is a nested class, not an inner one. It reaches the activity's private fields through
     * the reference passed in.
     */
    class TextMatchServiceConnection(var activity: TextMatchRoomActivity) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            activity.serviceConnected = true
            // The cast throws ClassCastException if the binder is of any other type.
            activity.matchService = service as TextMatchService.TextMatchBinder
            activity.matchService?.attachActivity(activity)

            // The service is attached first, but without room info or on a finishing activity it
            // is neither started nor told about the connection.
            if (activity.httpContextIsFinish()
                    || activity.viewModel.roomInfo() == null) {
                return
            }
            val textMatchService = activity.matchService?.getService() ?: return
            // The isStarted check keeps a reconnect from starting a second match.
            if (!textMatchService.isStarted) {
                LogUtil.info("textMatch", "----------------------connected-----------------")
                textMatchService.startMatch(activity.viewModel?.roomInfo())
            }
            textMatchService.onConnected()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            activity.serviceConnected = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_match_room
    }

    /**
     * Reads start info from the app-wide match manager. Null means there is no pending match.
     */
    private fun getMatchStartInfo(): TextMatchStartInfo? {
        return WeApplicationContext.getInstance().matchManager.startInfo()
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // isInMultiWindowMode exists only from API 24, so the version check comes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode) {
            AppCommonUtils.showToast(getString(R.string.multi_window_not_supported))
            closeRoomService()
            return
        }
        // Either source is enough to continue. Room info wins the fragment choice later on.
        if (getMatchStartInfo() == null && viewModel.roomInfo() == null) {
            ActivityStack.finishActivity(this)
            return
        }

        registerMatchObserver()

        PhoneticPlayer.getInstance().stopAll()
        // On the matching path roomInfo is null, so the "roomId" extra is null.
        bindMatchService(viewModel.roomInfo())

        // Set true here and reset to false at the end of finish.
        WeApplicationContext.getInstance().roomSession.isActive = true
        if (viewModel.roomInfo() != null) {
            showChatViews(null)
        } else if (getMatchStartInfo() != null) {
            showMatchingViews()
        }
    }

    override fun releaseResources() {
    }

    override fun finish() {
        super.finish()
        LogUtil.info("wx", this.javaClass.simpleName + "finish")
        LiveDataBus.getInstance().with<TextMatchRoomInfo>("textMatchSuc").removeObserver(matchSucObserver)

        // running is read before unbinding and only feeds the close-room check below.
        val textMatchService = matchService?.getService()
        val running = textMatchService?.isRunning ?: false

        // This is guarded by serviceBound, so a binding that has not connected yet or whose
        // service disconnected is still released. This block clears both flags after unbinding.
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
            serviceConnected = false
        }

        val matchState = WeApplicationContext.getInstance().matchManager.matchState()
        // The room is closed only if the service is not running, start info exists, matchState
        // equals 1 and no room is already showing.
        if (!running && viewModel.hasStartInfo() && matchState == 1 && !RoomHelper.isRoomShowing(this)) {
            LogUtil.debug("textMatch", "finish -2 closeRoomService")
            RoomHelper.closeRoom(this, true)
        }
        WeApplicationContext.getInstance().roomSession.isActive = false
    }

    /**
     *  Stops the match on the bound service, if any, and closes this screen.
     */
    open fun stopMatchAndClose() {
        // If the service has not connected, only the screen closes.
        matchService?.getService()?.stopMatch()
        ActivityStack.finishActivity(this)
    }

    override fun onBack() {
        handleBack()
    }

    override fun handleBack() {
        // Without the float-window permission, back does not leave. It shows the dialog instead.
        if (FloatWindowPermission.getInstance().check(this)) {
            stopMatchAndClose()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The flag passed to closeRoom records whether room info existed. After that the manager's
     * match stops and its timer is cancelled.
     */
    private fun closeRoomService() {
        LogUtil.debug("textMatch", "-6 closeRoomService")
        RoomHelper.closeRoom(this, viewModel.roomInfo() != null)
        ActivityStack.finishActivity(this)
        WeApplicationContext.getInstance().matchManager.stopMatch()
        cancelMatchTimer()
    }

    private fun handleMatchSuccess(textMatchRoomInfo: TextMatchRoomInfo) {
        LogUtil.info("wx", "matchSucAction")
        showChatViews(textMatchRoomInfo)
    }

    private fun showMatchingViews() {
        // Comparing simple class names keeps a repeat call from replacing a fragment that is
        // already showing.
        if (!TextUtils.equals(currentFragment?.javaClass?.simpleName, TextMatchingFragment::class.java.simpleName)) {
            switchFragment(TextMatchingFragment())
        }
        LogUtil.info("wx", "showMatchingViews")
        RoomHelper.openTextMatch(getContext(), null)

        // Arms a 5000 ms timer in the match manager. showChatViews and closeRoomService cancel it.
        startMatchTimer(5000L)
    }

    /**
     * state is ignored, and every timeout finishes the screen.
     */
    fun onMatchTimeout(state: Int) {
        ActivityStack.finishActivity(this)
    }

    private fun startMatchTimer(delayInMill: Long) {
        WeApplicationContext.getInstance().matchManager.startTimer(delayInMill)
    }

    private fun cancelMatchTimer() {
        WeApplicationContext.getInstance().matchManager.cancelTimer()
    }

    private fun showChatViews(textMatchRoomInfo: TextMatchRoomInfo?) {
        // The timer is cancelled before switching, because a match or existing room info ends the
        // waiting phase.
        cancelMatchTimer()
        if (!TextUtils.equals(currentFragment?.javaClass?.simpleName, TextMatchChatFragment::class.java.simpleName)) {
            switchFragment(TextMatchChatFragment())
        }
        RoomHelper.openTextMatch(getContext(), textMatchRoomInfo)
    }

    /**
     * The wrapper is created on first use and reused afterwards.
     */
    private fun getFragmentManagerWrapper(): WrapFragmentManager {
        if (fragmentManagerWrapper == null) {
            fragmentManagerWrapper = WrapFragmentManager(supportFragmentManager)
        }
        return fragmentManagerWrapper as WrapFragmentManager
    }

    /**
     * Only the two known fragment types are committed. Any other BaseFragment is recorded in
     * currentFragment without being shown. commitAllowingStateLoss lets the switch run even after
     * the state has been saved.
     */
    private fun switchFragment(fragment: BaseFragment) {
        if (fragment is TextMatchChatFragment) {
            val fragmentTransaction = getFragmentManagerWrapper().beginTransaction()
            fragmentTransaction?.replace(R.id.fragment_container, fragment, TextMatchChatFragment::class.java.name)?.commitAllowingStateLoss()
        } else if (fragment is TextMatchingFragment) {
            val fragmentTransaction = getFragmentManagerWrapper().beginTransaction()
            fragmentTransaction?.replace(R.id.fragment_container, fragment, TextMatchingFragment::class.java.name)?.commitAllowingStateLoss()
        }
        currentFragment = fragment
    }

    private fun bindMatchService(mRoomInfo: TextMatchRoomInfo?) {
        // serviceBound is cleared only when finish unbinds, so each activity instance binds at most once.
        if (serviceBound) {
            // A second call while bound returns without binding again.
            return
        }
        val intent = Intent(this, TextMatchService::class.java)
        intent.putExtra("roomId", mRoomInfo?.roomId)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        serviceBound = true
    }

    private fun registerMatchObserver() {
        // Removing before observing stops a repeated call from adding the same observer twice.
        LiveDataBus.getInstance().with<TextMatchRoomInfo>("textMatchSuc").removeObserver(matchSucObserver)
        LiveDataBus.getInstance().with<TextMatchRoomInfo>("textMatchSuc").observe(this, matchSucObserver)
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        val immersionBar = super.initImmersionBarNoThrow()
        immersionBar.keyboardEnable(true)
        return immersionBar
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape changes the soft-input mode. Returning to portrait does not restore the
        // earlier mode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Does nothing unless the chat fragment is current.
     */
    fun refreshChatFragment() {
        if (currentFragment is TextMatchChatFragment) {
            (currentFragment as TextMatchChatFragment).showMatchEnd()
        }
    }


    override fun showPermissionDialog() {
        // A dialog that is showing is dismissed and rebuilt. One that exists but is hidden is
        // reused.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
            alertDialog = null
        }
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, true)
        }
        val appName = getString(R.string.app_name)

        // The message is a prefix chosen by fragment type, followed by ROM-specific steps.
        // Phone-manager ROMs and Vivo on API 23 get their own steps, and all others get the
        // generic path.
        var content = "设置悬浮窗权限后，"
        content += if (currentFragment is TextMatchChatFragment) {
            "可以最小化聊天哦~"
        } else {
            "可以最小化后继续匹配哦~"
        }
        val prefix = content
        content += "请在应用程序->" + appName + "->权限管理中进行设置"
        if (RomUtil.hasPhoneManager()) {
            content = prefix + "请在手机管家->权限隐私->" + appName + "打开"
        } else if (RomUtil.isVivo() && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            content = prefix + "请在i管家->软件管理/应用管理->权限管理/悬浮窗管理->" + appName + "打开"
        }
        alertDialog?.setContent(content)
        val leftButtonText = if (currentFragment is TextMatchChatFragment) {
            "退出聊天室"
        } else {
            "退出匹配"
        }
        // The left button closes the room and the screen. The right button asks for the
        // float-window permission.
        alertDialog?.setLeftButton(leftButtonText) { v ->
            alertDialog?.dismiss()
            closeRoomService()
        }
        alertDialog?.setRightButton(getString(R.string.confirm)) { v ->
            alertDialog?.dismiss()
            FloatWindowPermission.getInstance().request(this@TextMatchRoomActivity)
        }
        alertDialog?.show()
    }

}
