/*
 * Renders the chat settings screen for one friend and turns taps on its rows into view-model calls
 * or router navigations. The view model's settings LiveData drives the screen: each emission
 * repaints the header, the mute switch, the settings rows and the membership-expiry tip, and binds
 * the row click listeners again. Separate result LiveData from the view model (pin, mute, invite,
 * follow, special care) trigger narrower repaints, and these are subscribed only once per
 * activity. Pages opened with REQUEST_CODE cause a settings reload when they return, and the
 * reload flows back through the same settings observer. Dialogs are kept in fields so they can be
 * reused, and releaseResources dismisses any that are still showing.
 */
package one.assistant

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cynoZa.LocalCacheKeys

import com.therouter.TheRouter

import event.ChatSettingEvent

import ringtone.MatchRingtoneRes

import java.io.Serializable

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.CpIntroductionBean
import me.gardavo.venus.base.model.user.UserInfoSetting
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.databinding.ActivityChatSettingBinding
import me.gardavo.venus.module.chat.ui.widget.ChatRemoteExplainDialog
import me.gardavo.venus.module.chat.vm.ChatSettingVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.FollowDialogHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.UserCardHelper
import me.gardavo.venus.module.lover.helper.MoreMenuHelper
import me.gardavo.venus.module.lover.widget.BreakUpLoverDialog
import me.gardavo.venus.lib.permission.notify.NotifyPermission

/**
 * 聊天设置页
 * */
class ChatSettingActivity : BaseMVVMDefineActivity<ChatSettingVM, ActivityChatSettingBinding>() {

    /**
     * Holds the request code passed when the roaming, special-care and calendar pages are opened;
     * onActivityResult matches on it to reload the settings.
     */
    companion object {
        const val REQUEST_CODE = 9990

    }

    // 通知权限提示弹窗
    private var notifyDialog: WeAlertDialog? = null
    /**
     * Created on the first tap of either the master row or the apprentice row, then shared by both
     * handlers.
     */
    private var moreMenuHelper: MoreMenuHelper? = null

    // 解除情侣关系弹窗
    private var breakUpDialog: BreakUpLoverDialog? = null

    // 清除漫游消息弹窗
    private var clearRoamDialog: WeAlertDialog? = null

    /**
     * Assigned in initView2, which gives it the back handler and the page title.
     */
    var titleBar: TitleBarHelper? = null
    /**
     * Created lazily on the first tap of the blacklist row and reused afterwards; that tap reaches
     * it only when the view model does not report a restricted state.
     */
    private var friendRequestHelper: BlacklistDialogHelper? = null

    // 结果观察者只注册一次
    private var resultObserversBound = false


    /**
     * 漫游设置过期
     * */

    // 过期时间2024/6/30 23:59:59
    var deadlineDate: String = "2024-06-30 23:59:59"

    // 过期前3天
    val expireWindowMillis: Long = 0L+(86400L * 3 * 1000L)


    override fun getLayoutId(): Int {
        return R.layout.activity_chat_setting
    }

    /**
     * Dismisses whichever of the three kept dialogs is on screen. The break-up dialog is shown
     * through the fragment manager, while the other two are alert dialogs. The more-menu and
     * blacklist helpers are not touched here.
     */
    override fun releaseResources() {
        breakUpDialog?.also {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (clearRoamDialog?.isShowing == true) {
            clearRoamDialog?.dismiss()
        }
        if (notifyDialog?.isShowing == true) {
            notifyDialog?.dismiss()
        }
    }

    /**
     * Sets up the title bar and subscribes to the settings LiveData. The remote explain dialog is
     * checked once per call, whether or not settings have arrived yet.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        val activity = this
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setOnBackClickListener { view -> onBackClick(activity, view) }
        titleBar?.setTitle(getString(R.string.user_chat_setting))
        // Every emission, including the one after refreshSetting, re-runs all four painters. The
        // helpers that read getSettingData().value therefore see the same value this lambda just
        // received.
        getViewModel().getSettingData().observe(this) { userInfoSetting ->
            refreshHeader(userInfoSetting)
            refreshDisturbSwitch()
            bindSettings(userInfoSetting)
            refreshVipTips(userInfoSetting)
        }
        showRemoteExplainDialog()
    }

    /**
     * Any result code counts, a cancel included, so returning from a page launched with
     * REQUEST_CODE always reloads the settings; the new data arrives through the observer in
     * initView2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            getViewModel().refreshSetting()
        }
    }


    /**
     * Returns early on a null setting, so no row listeners or result observers exist until the
     * first non-null emission. Row listeners are replaced on every emission, which also refreshes
     * values they capture, such as the setting handed to openIntimacyRemark.
     */
    private fun bindSettings(userInfoSetting: UserInfoSetting?) {
        val setting = userInfoSetting?:return
        //  与 Ta 的热恋值
        getBinding()?.layoutIntimacyRemark?.setOnClickListener { view-> openIntimacyRemark(setting, view) }
        //  设置私聊背景
        getBinding()?.layoutChatBackground?.setOnClickListener { view -> onBackgroundClick(this, view) }
        //  置顶聊天会话
        refreshChatTop()
        getBinding()?.layoutChatTop?.setOnClickListener { view -> onChatTopClick(this, view) }
        //  聊天免打扰
        getBinding()?.layoutDisturb?.setOnClickListener { view -> onDisturbClick(this, view) }
        // 日历记录页面
        getBinding()?.layoutCalendarRecord?.setOnClickListener { view -> onCalendarClick(this, view) }
        /**
         * 清空漫游消息
         * */
        getBinding()?.layoutClearRoam?.setOnClickListener { view -> onClearRoamClick(this, view) }
        // Repaints the roaming row label and its red point from the current settings value before
        // the row's listener is set.
        refreshRoamItem()
        /**
         * 漫游消息设置
         * */
        getBinding()?.layoutRemote?.setOnClickListener { view -> onRemoteClick(this, view) }
        refreshMemberInfo()
        getBinding()?.layoutMember?.setOnClickListener { view-> onVipClick(view) }
        refreshSpecialConcern()
        getBinding()?.layoutSpecCare?.setOnClickListener { view -> onSpecCareClick(this, view) }
        getBinding()?.layoutSystemNotice?.setOnClickListener { view ->onSystemNoticeClick(this, view) }
        refreshVipState()
        getBinding()?.layoutBreakUp?.setOnClickListener { view -> onBreakUpClick(this, view) }
        getBinding()?.layoutBlacklist?.setOnClickListener { view -> onSpecialCareClick(this, view) }
        getBinding()?.layoutUserCard?.setOnClickListener { view -> onUserCardClick(this, view) }
        refreshFriendButton()
        getBinding()?.layoutVipBanner?.setOnClickListener { view -> onVipBannerClick(view) }

        // Each settings emission lands here. Observing again would add one more observer per
        // emission, so a single later result would repaint, show toasts and insert local messages
        // several times. The flag keeps registration to the first pass.
        if (resultObserversBound) {
            return
        }
        resultObserversBound = true
        // Only a true result repaints. The switch state is then read from the current settings
        // value, not from the tapped view.
        getViewModel().getChatTopResult().observe(this) {
            if (it) {
                refreshChatTop()
            }
        }
        getViewModel().getDisturbResult().observe(this) {
            if (it) {
                refreshDisturbSwitch()
            }
        }
        getViewModel().getInviteResult().observe(this) {
            if (it) {
                refreshFriendButton()
            }
        }
        // Fires for any non-null follow state, including the one posted by the listener in
        // onFollowClick.
        getViewModel().getFollowState().observe(this) {
            it?.let { refreshFriendButton() }
        }
        getViewModel().getSpecialCareResult().observe(this) {
            if (it) {
                refreshVipState()
                // Missing settings or a null specialCare are treated as 0, which takes the cancel
                // branch below.
                val specialCare = getViewModel().getSettingData().value?.specialCare ?: 0
                UserSessionHelper.updateSpecialCare(getViewModel().getFriendInfo()?.uid.toString(), specialCare)
                // A value of 1 shows a toast and opens the notification prompt only when system
                // notifications are off. Any other value shows a toast and writes a local message
                // for this friend through ChatDbManager.
                if (specialCare == 1) {
                    AppCommonUtils.showToast("设置成功")
                    if (!NotifyPermission.getInstance().isEnabled(this)) {
                        showNotifyDialog()
                    }
                } else {
                    AppCommonUtils.showToast("取消设置成功")
                    ChatDbManager.getInstance().insertLocalMessage(
                        102,
                        getViewModel().getFriendInfo()?.uid.toString(),
                        getViewModel().getFriendInfo()?.nickname.toString(),
                        "你已取消对TA设置的特别关注哦~",
                        "", ImManager.getSelfId(), 0, true, false, 0)
                }
            }
        }

    }

    /**
     * Colours the nickname by noble level, using 0 when the level is missing, and loads the avatar
     * and the member icon. Tapping the member icon opens the VIP page.
     */
    private fun refreshHeader(userInfoSetting: UserInfoSetting?) {
        val intValue = userInfoSetting?.nobleLevel ?: 0
        val color = ContextCompat.getColor(
            getContext(), NobleColorUtil.getNobleColor(
                intValue, R.color.color_FF9A44
            )
        )
        getBinding()?.tvNickname?.setText(userInfoSetting?.nickname)
        getBinding()?.tvNickname?.setTextColor(color)
        ImageLoader.loadAvatar(getBinding()?.ivAvatar, userInfoSetting?.headimgurl, 0)
        ImageLoader.loadImage(getBinding()?.ivMemberLevel, userInfoSetting?.friendMemberIcon)
        getBinding()?.ivMemberLevel?.setOnClickListener { view -> onClickFriendMember(view) }
        // The displayed number comes from WEUserInfo.getUserNum with uid and suid, each defaulting
        // to 0.
        getBinding()?.tvUserId?.text = "ID:" + WEUserInfo.getUserNum(
            userInfoSetting?.uid ?: 0,
            userInfoSetting?.suid ?: 0
        )
        getBinding()?.layoutUserInfo?.setOnClickListener { view -> onUserInfoClick(userInfoSetting, view) }
        // Role 1 shows only the apprentice row, 2 only the master row, 3 both, and any other value
        // or a missing role shows neither. For example, a role of 3 makes both rows VISIBLE.
        val role = userInfoSetting?.masterApprenticeRole ?: 0
        val isMaster = role == 2 || role == 3
        getBinding()?.layoutMaster?.visibility = if (isMaster) View.VISIBLE else View.GONE
        getBinding()?.layoutMaster?.setOnClickListener { view ->
            onMoreMenuClick(this, userInfoSetting, view)
        }
        val isApprentice = role == 1 || role == 3
        getBinding()?.layoutApprentice?.visibility = if (isApprentice) View.VISIBLE else View.GONE
        getBinding()?.layoutApprentice?.setOnClickListener { view ->
            onMoreMenuItemClick(
                this,
                userInfoSetting,
                view
            )
        }
        // Runs on every settings emission, so each reload records one more ChatSettingEvent.
        ShushuTracker.track(ChatSettingEvent())

    }

    /**
     * Debounced through DensityUtil.isValidClick, then opens the same VIP page and source as
     * onVipClick.
     */
    private fun onClickFriendMember(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/payment/vip")
            .withString("pageSource", "聊天设置").navigation()
    }

    /**
     * Checked only when chatTop equals 1. Null settings, a null chatTop or any other value leave
     * it unchecked, and nothing changes if the binding lacks the view.
     */
    private fun refreshChatTop() {
        var isSelected = false
        val checkedTextView = getBinding()?.ctvChatTop
        if (checkedTextView != null) {
            val value = getViewModel().getSettingData().value
            if (value != null) {
                val chatTop = value.chatTop
                if (chatTop != null && chatTop == 1) {
                    isSelected = true
                }
            }
            checkedTextView.isChecked = isSelected
        }
    }

    /**
     * Shows the roaming explanation at most once per device-scoped flag, and only while the
     * current device time is before the parsed deadlineDate. The flag is written right after show,
     * so the dialog counts as seen even if it is closed at once. The friend uid falls back to 0
     * when friend info is missing.
     */
    private fun showRemoteExplainDialog() {
        val hasShown = SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("msgRemoteShowDialog"), false)
        val deadline = DateTimeUtil.parseTime(DateTimeUtil.getFullPattern(), deadlineDate)
        if (!hasShown && System.currentTimeMillis() < deadline) {
            // 漫游说明弹窗
            val dialog = ChatRemoteExplainDialog()
            val bundle = Bundle()
            bundle.putInt("friendUid", getViewModel().getFriendInfo()?.uid ?: 0)
            dialog.arguments = bundle
            val supportFragmentManager = getSupportFragmentManager()
            dialog.show(
                supportFragmentManager, ChatRemoteExplainDialog::class.java.simpleName
            )
            SpUtil.putBoolean(
                LocalCacheKeys.deviceScopedKey("msgRemoteShowDialog"),
                true
            )
        }

    }

    /**
     * Follows the same rule as refreshChatTop: the switch is checked only when disturb equals 1,
     * and is unchecked otherwise.
     */
    private fun refreshDisturbSwitch() {
        val checkedTextView: CheckedTextView? = getBinding()?.ctvDisturb
        if (checkedTextView != null) {
            val value = getViewModel().getSettingData().value
            var isChecked = false
            if (value != null) {
                val disturb = value.disturb
                if (disturb != null && disturb == 1) {
                    isChecked = true
                }
            }
            checkedTextView.isChecked = isChecked
        }
    }

    /**
     * Hides the tip first, so every early return leaves it hidden.
     */
    private fun refreshVipTips(userInfoSetting: UserInfoSetting?) {


        getBinding()?.layoutVipExpiredTips?.root?.visibility = View.GONE

        // 剩余时间
        val remainTime = (userInfoSetting?.memberExpireTime ?: 0L) - ConfigTable.config.currentServerTimeStamp

        // 会员到期前3天内提示会员到期
        if (!(remainTime >= 1L && remainTime <= expireWindowMillis)) {
            return
        }
        // Holds the server day on which the user last closed the tip. An empty value, or any day
        // other than today, shows the tip again.
        val vipExpireDayForChatRemote: String = SpUtil.getString(
            LocalCacheKeys.deviceScopedKey("vipExpireDayForChatRemote"),
            ""
        )
        // The day comes from the server timestamp, not the device clock, so changing the device
        // date does not reset the dismissal.
        val today = DateTimeUtil.formatTime(
            DateTimeUtil.getDayPattern(), ConfigTable.config.currentServerTimeStamp
        )

        if (TextUtils.isEmpty(vipExpireDayForChatRemote)
            || !TextUtils.equals(vipExpireDayForChatRemote, today)
        ) {
            getBinding()?.layoutVipExpiredTips?.root?.visibility = View.VISIBLE
            getBinding()?.layoutVipExpiredTips?.ivClose?.setOnClickListener { view ->
                onTodayVipTipClick(
                    today,
                    this,
                    view
                )
            }
            // 计算会员剩余天数
            val days = DateTimeUtil.daysBetween(
                ConfigTable.config.currentServerTimeStamp,
                userInfoSetting?.memberExpireTime ?: 0L
            )
            // 是否设置了漫游
            val roamTimeType = userInfoSetting?.roamSettingInfo?.roamTimeType ?:0

            // The wording changes when a roaming plan is set (roamTimeType > 0). Both texts carry
            // an HTML font tag, which AppCommonUtils.fromHtml renders into the coloured link text.
            val text =
                if (roamTimeType!! > 0) {
                    "会员${days}天后到期，若3个月内不续费，漫游聊天将会被清除。<font color=\"#3dc2ff\">了解会员续费</font>"
                } else {
                    "会员${days}天后到期，立即续费维持尊贵身份。<font color=\"#3dc2ff\">了解会员续费</font>"
                }
            getBinding()?.layoutVipExpiredTips?.tvContent?.text = AppCommonUtils.fromHtml(
                this, text, false
            )
            // Tapping the tip body opens the VIP page in renew mode. Tapping the close icon only
            // stores the day and hides the tip.
            getBinding()?.layoutVipExpiredTips?.root?.setOnClickListener { view -> onVipExpiredTipsClick(view) }
        }
    }

    /**
     * Stores the day label from when the tip was painted, which can differ from the day of the
     * tap. It hides the tip without touching any settings.
     */
    private fun onTodayVipTipClick(today: String, activity: ChatSettingActivity, view: View) {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("vipExpireDayForChatRemote"), today)
        activity.getBinding()?.layoutVipExpiredTips?.root?.visibility = View.GONE
    }

    /**
     * Debounced; opens the VIP page with routeRenew set to true and the expiry-tip source.
     */
    private fun onVipExpiredTipsClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            // 防抖
            return
        }
        TheRouter.build("/payment/vip")
            .withString("pageSource", "过期浮窗").withBoolean("routeRenew", true).navigation()

    }

    /**
     * Picks one of three states. When the user is not a friend and no invite has succeeded, the
     * button sends an invite. When the user is a friend or invited and followState is not 1, the
     * button follows. When followState is 1, the button opens the intimacy introduction. For
     * example, an invite result of true with followState 0 gives the follow button.
     */
    private fun refreshFriendButton() {
        val suid = getViewModel().getFriendInfo()?.uid
        // Reads the invite LiveData's current value, so a successful invite moves past the invite
        // state even while UserSessionHelper does not list the friend.
        if (!UserSessionHelper.isFriend(suid.toString()) && getViewModel().getInviteResult().getValue() != true) {
            getBinding()?.tvFriendAction?.text = "邀请成为好友"
            getBinding()?.tvFriendAction?.setOnClickListener { view -> onAddFriendClick(this, view) }

        } else {
            val value = getViewModel().getSettingData().value
            var isFollow = false
            if (value != null) {
                val followState = value.followState
                if (followState != null && followState == 1) {
                    isFollow = true
                }
            }
            if (!isFollow) {
                getBinding()?.tvFriendAction?.text = "关注TA"
                getBinding()?.tvFriendAction?.setOnClickListener { view ->
                    onFollowClick(
                        this,
                        view
                    )
                }

            } else {
                getBinding()?.tvFriendAction?.text = "查看亲密值"
                getBinding()?.tvFriendAction?.setOnClickListener { view ->
                    onSpecialConcernVipClickInner(
                        this,
                        view
                    )
                }
            }

        }
    }

    /**
     * Does nothing when friend info is missing. Otherwise it copies the friend into a
     * CpIntroductionBean and passes it as a serializable extra. The same icon URL fills all three
     * avatar fields, and intimacy defaults to 0.
     */
    private fun onSpecialConcernVipClickInner(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        val info = activity.getViewModel().getFriendInfo() ?: return
        val bean = CpIntroductionBean()
        bean.uid = info.uid
        bean.headimgurl = info.headImgIconUrl
        bean.headImgIconUrl = info.headImgIconUrl
        bean.headImgUrl = info.headImgIconUrl
        bean.intimacy = info.intimacy ?: 0
        bean.startTime = info.startTime
        TheRouter.build("/lover/cpIntroduction")
            .withSerializable("sendInfoCard", bean).navigation()
    }


    /**
     * 切换关注和取关注状态
     */
    private fun onFollowClick(activity: ChatSettingActivity, view: View) {
        // Creates a new FollowDialogHelper per tap. Its listener writes the new state into the
        // current settings object in place, so later reads of followState see it. It then posts
        // the state to getFollowState, whose observer repaints the friend button.
        if (DensityUtil.isValidClick(view)) {
            val followDialogHelper = FollowDialogHelper()
            followDialogHelper.attach(activity)
            //关注状态
            followDialogHelper.setOnFollowListener { authorizeState ->
                val value: UserInfoSetting? = activity.getViewModel().getSettingData().getValue()
                value?.setFollowState(authorizeState)
                activity.getViewModel().getFollowState()
                    .setValue(authorizeState)
            }
            // The uid falls back to 0 when friend info is missing; the second argument is passed
            // as 0.
            followDialogHelper.follow((activity.getViewModel().getFriendInfo()?.uid ?: 0).toString(), 0)
        }
    }

    /**
     * Keeps one dialog instance but inflates a fresh content view on every call, so the checkbox
     * always starts unchecked. Any copy already showing is closed first.
     */
    private fun showClearRoamDialog() {
        if (clearRoamDialog?.isShowing == true) {
            clearRoamDialog?.dismiss()
        }
        if (clearRoamDialog == null) {
            clearRoamDialog = WeAlertDialog(this, false)
        }
        // 标题
        clearRoamDialog?.setTitle(R.string.clear_roam_title)
        // 内容
        val view = LayoutInflater.from(this).inflate(R.layout.item_clear_roam, null)
        val t1 = view.findViewById<TextView>(R.id.tv_content)
        val box = view.findViewById<View>(R.id.cb_clear_all)
        val t2 = view.findViewById<View>(R.id.layout_roam_tips)

        // 绑定下
        clearRoamDialog?.setDefineContentView(view)
        t1?.text = getString(R.string.clear_roam_content)
        (box as CheckBox).isChecked = false

        // 是否漫游会员
        val roamTimeType: Int = getViewModel().getSettingData().value?.roamSettingInfo?.roamTimeType?: 0
        // The roaming tips row appears only for a roaming plan (roamTimeType > 0); a missing plan
        // counts as 0.
        if (roamTimeType>0) {
            t2?.visibility =  View.VISIBLE
        } else {
            t2?.visibility =  View.GONE
        }


        clearRoamDialog?.setLeftButton(
            getString(R.string.cancel)
        ) { view -> onDismissClick(this, view) }
        // The confirm handler receives the checkbox from this inflation, so it reads the state the
        // user set in this dialog.
        clearRoamDialog?.setRightButton(getString(R.string.clear)) { view ->
            onClearRoamConfirm(
                this,
                box,
                view
            )
        }
        clearRoamDialog?.show()
    }

    /**
     * The label shows the plan name when roamTimeType > 0, and fixed text otherwise.
     */
    private fun refreshRoamItem() {
        val roamTimeType = getViewModel().getSettingData().value?.roamSettingInfo?.roamTimeType ?: 0
        if (roamTimeType > 0) {
            getBinding()?.tvRoamName?.text = getViewModel().getSettingData().value?.roamSettingInfo?.name
        } else {
            getBinding()?.tvRoamName?.text = "不漫游"
        }
        val hasShownRedPoint = SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("msgRemoteRedPoint"), false)
        val deadline = DateTimeUtil.parseTime(DateTimeUtil.getFullPattern(), deadlineDate)
        // The red point stays visible while the current time is at or before the deadline and the
        // roaming page has not been opened. onRemoteClick sets the flag and calls this method
        // again, so the dot disappears immediately.
        if (System.currentTimeMillis() - deadline <= 0L && !hasShownRedPoint) {
            getBinding()?.ivRemoteRedPoint?.visibility = View.VISIBLE
        } else {
            getBinding()?.ivRemoteRedPoint?.visibility = View.GONE
        }
    }

    /**
     * The tips text shows only when memberInfo is missing and is emptied otherwise. The member
     * icon is always made visible.
     */
    private fun refreshMemberInfo() {
        val setting = getViewModel().getSettingData().value
        if (setting?.memberInfo == null) {
            getBinding()?.tvMemberTips?.text = getString(R.string.chat_setting_member_tips)
        } else {
            getBinding()?.tvMemberTips?.text = ""
        }
        getBinding()?.ivMemberIcon?.visibility = View.VISIBLE
    }

    /**
     * Shows the on text only when specialConcern equals 1, and the off text for null or any other
     * value. The VIP icon is always visible and opens the VIP page with the special-care source.
     */
    private fun refreshSpecialConcern() {
        val setting = getViewModel().getSettingData().value
        var isClose = setting?.specialConcern != null && setting.specialConcern == 1
        if (isClose) {
            getBinding()?.tvSpecialConcern?.text = getString(R.string.special_concern_on)
        } else {
            getBinding()?.tvSpecialConcern?.text = getString(R.string.special_concern_off)
        }
        getBinding()?.ivSpecialConcernVip?.visibility = View.VISIBLE
        getBinding()?.ivSpecialConcernVip?.setOnClickListener { view -> onSpecialConcernVipClick(view) }
    }

    /**
     * Sends 1 when the view model reports not blocked, and 0 when it reports blocked. The label is
     * repainted by refreshVipState on the next settings emission or special-care result.
     */
    private fun onBlockToggleClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
         activity.getViewModel().setBlocked(if (!activity.getViewModel().isBlocked()) 1 else 0)

    }

    /**
     * Uses the setting captured when the listener was bound, with uid 0 when it is missing.
     */
    private fun openIntimacyRemark(setting: UserInfoSetting?, view: View) {

        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/chat/intimacyRemark")
            .withInt("uid", setting?.uid ?: 0).navigation()
    }

    /**
     * Opens the user profile page for the uid captured at bind time, falling back to 0.
     */
    private fun onUserInfoClick(setting: UserInfoSetting?, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/user/info")
            .withInt("uid", setting?.uid ?: 0).navigation()
    }

    /**
     * Opens the master menu for the captured uid, creating the shared helper if needed;
     * onMoreMenuItemClick does the same for apprentices.
     */
    private fun onMoreMenuClick(activity: ChatSettingActivity, setting: UserInfoSetting?, view: View) {
        if (activity.moreMenuHelper == null) {
            activity.moreMenuHelper =
                MoreMenuHelper()
        }
        val uid = setting?.uid ?: 0
        activity.moreMenuHelper?.openMaster(uid, "私聊页面-更多")
    }

    private fun onMoreMenuItemClick(activity: ChatSettingActivity, setting: UserInfoSetting?, view: View) {
        if (activity.moreMenuHelper == null) {
            activity.moreMenuHelper =
                MoreMenuHelper()
        }
        val uid = setting?.uid ?: 0
        activity.moreMenuHelper?.openApprentice(uid, "私聊页面-更多")
    }

    /**
     * Delegates to the base class's onBack; the view is not used.
     */
    private fun onBackClick(activity: ChatSettingActivity, view: View) {
        activity.onBack()
    }

    /**
     * Opens the user card only when friend info exists, passing the uid as text and
     * MatchRingtoneRes.user.value.
     */
    private fun onUserCardClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        val value = activity.getViewModel().getFriendInfo()
        if (value != null) {
            UserCardHelper.showUserCard(
                value.uid.toString(),
                MatchRingtoneRes.user.value
            )
        }
    }

    /**
     * Debounced; opens the system notice messages page for the friend, with uid 0 when missing.
     */
    private fun onSystemNoticeClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/chat/viewSystemNoticeMsg")
            .withInt("uid", activity.getViewModel().getFriendInfo()?.uid ?: 0)
            .navigation()
    }


    /**
     * Debounced; the clear-roam dialog handles confirmation itself.
     */
    private fun onClearRoamClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        activity.showClearRoamDialog()
    }


    /**
     * Marks the red point as seen before navigating and repaints the row. It then opens the
     * roaming page with the current settings as serializable data, for a result, so returning
     * reloads the settings.
     */
    private fun onRemoteClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        SpUtil.putBoolean(
            LocalCacheKeys.deviceScopedKey("msgRemoteRedPoint"),
            true
        )
        activity.refreshRoamItem()
        TheRouter.build("/chat/remote")
            .withInt("friendUid", activity.getViewModel().getFriendInfo()?.uid ?: 0)
            .withSerializable("data", activity.getViewModel().getSettingData().value as Serializable?)
            .navigation(
                activity,
                REQUEST_CODE
            )
    }

    /**
     * Opens the special-care page for a result. The reload in onActivityResult is how the row
     * picks up changes made there.
     */
    private fun onSpecCareClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        TheRouter.build("/chat/specCare")
            .withInt("friendUid", activity.getViewModel().getFriendInfo()?.uid ?: 0)
            .navigation(
                activity,
                REQUEST_CODE
            )
    }

    /**
     * Passes both the uid and the current settings, and is launched for a result, so it triggers a
     * reload on return.
     */
    private fun onCalendarClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/chat/calendarRecord")
            .withInt("uid", activity.getViewModel().getFriendInfo()?.uid ?: 0)
            .withSerializable("data", activity.getViewModel().getSettingData().value as Serializable?)
            .navigation(activity, REQUEST_CODE)
    }

    /**
     * Launched without a request code, so returning from the background page does not reload the
     * settings.
     */
    private fun onBackgroundClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        TheRouter.build("/chat/background")
            .withInt("friendUid",activity.getViewModel().getFriendInfo()?.uid?:0)
            .navigation()
    }

    private fun onDisturbClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        // The target comes from the switch's displayed state: unchecked sends 1 and checked sends
        // 0. A missing view counts as unchecked and sends 1. The switch itself changes only after
        // a true disturb result.
        var previous = false
        val checkedTextView: CheckedTextView? = activity.getBinding()?.ctvDisturb
        if (checkedTextView != null) {
            previous = checkedTextView.isChecked
        }
        val status = if (!previous) 1 else 0
        activity.getViewModel().setDisturb(status)
    }

    private fun onChatTopClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        // Toggles the same way as onDisturbClick.
        var previous = false
        val checkedTextView: CheckedTextView? = activity.getBinding()?.ctvChatTop
        if (checkedTextView != null) {
            previous = checkedTextView.isChecked
        }
        val status = if (!previous) 1 else 0
        // While the view model reports a restricted state, unpinning (status 0) is refused with a
        // toast and no call is made. Pinning is still allowed.
        if (activity.getViewModel().isRestricted() && status == 0) {
            AppCommonUtils.showToastRes(me.venus.base.R.string.cannot_cancel_chat_top)
        } else {
            activity.getViewModel().setChatTop(status)
        }


    }

    /**
     * Debounced; opens the VIP page with the chat-settings source.
     */
    private fun onVipClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        TheRouter.build("/payment/vip")
            .withString("pageSource", "聊天设置").navigation()

    }

    /**
     * Opens the same page and source as onVipClick.
     */
    private fun onVipBannerClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        TheRouter.build("/payment/vip")
            .withString("pageSource", "聊天设置").navigation()

    }

    private fun onAddFriendClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        // A true result on getInviteResult later repaints the friend button.
        activity.getViewModel().inviteFriend()
    }

    /**
     * 解除情侣关系
     * */

    private fun onBreakUpClick(activity: ChatSettingActivity, view: View) {
        // Builds a new break-up dialog on every tap after closing any one still showing. It is
        // filled with the uid text, the nickname (empty when missing), the day count from the
        // start time (0 when missing) and the intimacy (0 when missing).
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        // 计算天数
        val divDays = DateTimeUtil
            .getDivDays(activity.getViewModel().getFriendInfo()?.startTime ?: 0L, true)

        if (activity.breakUpDialog != null && activity.breakUpDialog!!.isShowing) {
            activity.breakUpDialog!!.dismiss()
        }

        activity.breakUpDialog =
            BreakUpLoverDialog()
        activity.breakUpDialog!!.setData(
            activity.getViewModel()
                .getFriendInfo()?.uid.toString(),
            activity.getViewModel().getFriendInfo()?.nickname
                ?: "",
            divDays!!,
            activity.getViewModel()
                .getFriendInfo()?.intimacy ?: 0
        )
        if (activity.breakUpDialog != null) {
            activity.breakUpDialog!!.show(
                activity.supportFragmentManager,
                BreakUpLoverDialog::class.java.simpleName
            )
        }
    }

    /**
     * 特别关心VIP
     * */

    private fun onSpecialConcernVipClick(view: View) {
        // Debounced; opens the VIP page with the special-care source.
        if (!DensityUtil.isValidClick(view)) {
            return
        }

        TheRouter.build("/payment/vip")
            .withString("pageSource", "特别关心").navigation()
    }

    private fun onSpecialCareClick(activity: ChatSettingActivity, view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        // While the view model reports a restricted state, a toast replaces the blacklist dialog.
        if (activity.getViewModel().isRestricted()) {
            AppCommonUtils.showToastRes(R.string.chat_setting_restricted_tips)
            return
        }
        // Creates the helper once and shows it with the friend uid as text, or "0" when friend
        // info is missing.
        if (activity.friendRequestHelper == null) {
            activity.friendRequestHelper = BlacklistDialogHelper(activity)
        }
        if (activity.friendRequestHelper != null) {
            activity.friendRequestHelper!!.show((activity.getViewModel().getFriendInfo()?.uid ?: 0).toString())
        }
    }

    /**
     * 清除漫游消息确认
     * @param checkBox 弹窗中的勾选框
     * */

    private fun onClearRoamConfirm(activity: ChatSettingActivity, checkBox : View, view: View) {
        // Closes the dialog before calling clearRoamMessages with the checkbox state from the
        // content inflated in showClearRoamDialog.
        activity.clearRoamDialog?.dismiss()
        activity.getViewModel().clearRoamMessages(
            (checkBox as CheckBox).isChecked
        )
    }

    /**
     * The cancel button only closes the dialog.
     */
    private fun onDismissClick(activity: ChatSettingActivity, view: View) {
        activity.clearRoamDialog?.dismiss()
    }

    /**
     * Reached only after special care is enabled while system notifications are off. It reuses one
     * dialog instance, sets its content and buttons again on each call, and closes a showing copy
     * before showing it.
     */
    private fun showNotifyDialog() {
        if (notifyDialog == null) {
            notifyDialog = WeAlertDialog(this, false)
        }
        notifyDialog?.hideTitleViews()
        notifyDialog?.setContent("打开系统消息推送，不错过TA发送的重要消息")
        notifyDialog?.setLeftButton(getString(R.string.cancel)) { view ->
            onNotifyConfirm(this, view)
        }
        notifyDialog?.setRightButton(getString(R.string.go_open)) { view-> onNotifyPermissionClick(this, view) }
        if (notifyDialog != null && notifyDialog!!.isShowing) {
            notifyDialog!!.dismiss()
        }

        notifyDialog?.show()
    }

    /**
     * Closes the prompt, then opens the system notification settings through NotifyPermission.
     */
    private fun onNotifyPermissionClick(activity: ChatSettingActivity, view: View) {
        activity.notifyDialog?.dismiss()
        NotifyPermission.getInstance().openSettings(activity)
    }

    /**
     * The cancel button closes the prompt, shows a toast and writes a local message for this
     * friend with the text from AppCommonUtils.getNotifyOffTips.
     */
    private fun onNotifyConfirm(activity: ChatSettingActivity, view: View) {
        activity.notifyDialog?.dismiss()
        AppCommonUtils.showToast("打开消息推送才能更快速的接收到消息哦~")
        ChatDbManager.getInstance().insertLocalMessage(
            102,
            activity.getViewModel().getFriendInfo()?.uid.toString(),
            activity.getViewModel().getFriendInfo()?.nickname.toString(),
            AppCommonUtils.getNotifyOffTips(),
            "", ImManager.getSelfId(), 0, true, false, 0)
    }

    /**
     * tvBlock is visible only while the view model reports a restricted state, and its label
     * follows isBlocked. The click listener is bound whether or not the view is visible.
     */
    private fun refreshVipState() {
        if (getViewModel().isRestricted()) {
            getBinding()?.tvBlock?.visibility = View.VISIBLE
            if (!getViewModel().isBlocked()) {
                getBinding()?.tvBlock?.text = getString(R.string.chat_setting_block)
            } else {
                getBinding()?.tvBlock?.text = getString(R.string.chat_setting_unblock)
            }
        } else {
            getBinding()?.tvBlock?.visibility = View.GONE
        }
        getBinding()?.tvBlock?.setOnClickListener { view -> onBlockToggleClick(this, view) }
    }

}
