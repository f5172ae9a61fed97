/*
 * Runs the "more" page of the user's own area: a list of entry rows whose visibility, labels and
 * badges come from a MineMasterConfig held by MineMoreVM, the heartbeat's HeartBean, device-scoped
 * SpUtil flags and red-point nodes. initView registers for EventBus, wires the click listeners,
 * binds red-point views and hooks the heartbeat. onResume then asks the view model to load config,
 * and configListener routes a successful result through onConfigChanged, which stores it and calls
 * each refresh method. Most click handlers stop early when DensityUtil.isClickValid rejects the
 * view, then navigate by a TheRouter path. onPageDestroy undoes what initView registered.
 */
package one.nb

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appconfig.HelpUrls
import cynoZa.SettingKeys
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.R
import me.gardavo.venus.base.databinding.ActivityMineMoreBinding
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.app.HeartBean
import me.gardavo.venus.base.model.chat.event.RefreshMineTabInfoEvent
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.util.EchoValleyHelper
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.util.TimeUtil
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.app.HeartBeatManager
import me.gardavo.venus.lib.im.model.event.UserNobleChangeEvent
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.RedPointSwitch
import me.gardavo.venus.lib.redpoint.db.RedPointStore
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.RedPointViewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.helper.HeartContractHelper
import me.gardavo.venus.module.user.helper.QiyuCustomerServiceManager
import me.gardavo.venus.module.user.helper.UserInfoHolder
import me.gardavo.venus.module.user.vm.MineMoreVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import redpointui.RedPointUiListener
import redpointui.RedPointViewListener
import trackevent.CpZoneClickEvent
import trackevent.ExclusiveSpaceClickEvent
import track.MoreSettingClickEvent
import track.PetRedPointShowEvent
import track.PrettyUidMallClickEvent
import trackevent.SingerApplyClickEvent
import enums.Gender

/**
 * Every refresh method reads config through getViewModel().getConfig() and treats a null config as
 * "hide" or "default", so calling one before the first successful load is harmless.
 */
class MineMoreActivity : BaseMVVMDefineActivity<MineMoreVM, ActivityMineMoreBinding>() {

    // 标题栏ui
    private val uiHelper: TitleBarHelper by lazy { TitleBarHelper(findViewById(R.id.title_bar)) }

    // 红点辅助类
    private val redPointManager = RedPointManager.getInstance()
    /**
     * Each node is kept next to the listener attached to it, so removeRedPointListeners can detach
     * exactly the instance initRedPoints added; the nodes stay null until initRedPoints runs.
     */
    private var settingNode: RedPointNode? = null
    private var settingListener: RedPointUiListener? = null
    private var inviteNode: RedPointNode? = null
    private var inviteListener: RedPointUiListener? = null
    private var orderMsgNode: RedPointNode? = null
    private var orderMsgListener: RedPointUiListener? = null
    private var vipChatNode: RedPointNode? = null
    private var vipChatListener: RedPointUiListener? = null
    private var consultChatNode: RedPointNode? = null
    private var consultChatListener: RedPointUiListener? = null
    private var exclusiveSpaceNode: RedPointNode? = null
    private var exclusiveSpaceListener: RedPointUiListener? = null
    private var tsNode: RedPointNode? = null
    private var tsListener: RedPointUiListener? = null
    private var voiceRewardNode: RedPointNode? = null
    private var voiceRewardListener: RedPointUiListener? = null
    private var newUserTaskNode: RedPointNode? = null
    private var newUserTaskListener: RedPointUiListener? = null
    private var relationUpgradeNode: RedPointNode? = null
    private var relationUpgradeListener: RedPointUiListener? = null
    /**
     * Held only so onPageDestroy can pass the same object to HeartBeatManager.removeListener;
     * without it the manager would keep calling into a destroyed page.
     */
    private var heartBeatListener: HeartBeatManager.HeartBeatListener? = null

    /**
     * Runs the setup steps in order: event registration, title bar, click wiring (which ends with
     * a first refresh pass), red-point binding, debug label, then the heartbeat hook.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when an object registers twice, so the check keeps a repeated initView
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        uiHelper.setOnBackClickListener {
            onBack()
        }
        uiHelper.setTitle(R.string.mine_more_title)
        initClickListeners()
        initRedPoints()
        refreshDebugStatus()
        // The novice-guide rows are set once from the heartbeat's current bean, then again on
        // every later beat through the listener, which is stored in heartBeatListener as it is
        // created.
        HeartBeatManager.instance.run {
            refreshNoviceGuide(getHeartBean())
            addListener(object : HeartBeatManager.HeartBeatListener() {
                override fun onHeartBeat(heartBean: HeartBean) {
                    refreshNoviceGuide(heartBean)
                }
            }.also { heartBeatListener = it })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_more
    }

    /**
     *  页面销毁
     */
    override fun onPageDestroy() {
        // Mirrors the guarded registration in initView, so unregistering is skipped if
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        removeRedPointListeners()
        // Removal uses the stored instance, then the field is cleared so a second destroy call
        // does nothing.
        heartBeatListener?.let { HeartBeatManager.instance.removeListener(it) }
        heartBeatListener = null
    }

    /**
     * 取消红点监听
     */
    private fun removeRedPointListeners() {
        // Safe calls skip nodes that were never bound; each listener goes back to the node it was
        // added to in initRedPoints.
        settingNode?.removeUIListener(settingListener)
        inviteNode?.removeUIListener(inviteListener)
        orderMsgNode?.removeUIListener(orderMsgListener)
        vipChatNode?.removeUIListener(vipChatListener)
        consultChatNode?.removeUIListener(consultChatListener)
        exclusiveSpaceNode?.removeUIListener(exclusiveSpaceListener)
        tsNode?.removeUIListener(tsListener)
        voiceRewardNode?.removeUIListener(voiceRewardListener)
        newUserTaskNode?.removeUIListener(newUserTaskListener)
        relationUpgradeNode?.removeUIListener(relationUpgradeListener)
    }

    /**
     * 点击事件配置
     */
    private fun initClickListeners() {
        // 签到标识点击
        getBinding()?.signEntry?.setOnClickListener {
            // The sign and task rows are toggled against each other by refreshNoviceGuide; only
            // one is visible at a time.
            onSignClick(it)
        }

        // 更多设置点击
        getBinding()?.moreSettingEntry?.setOnClickListener { onMoreSettingClick(it) }

        // 宠物点击
        getBinding()?.petsGameEntry?.setOnClickListener {
            onPetsGameClick(it)
        }

        getBinding()?.inviteIncomeEntry?.setOnClickListener {
            onInviteIncomeClick(it)
        }

        getBinding()?.goldTeacherEntry?.setOnClickListener {
            onGoldTeacherClick(it)
        }

        getBinding()?.orderGuruAuthEntry?.setOnClickListener {
            onOrderGuruAuthClick(it)
        }

        // A fixed label shown until refreshSingerButton replaces it with a resource string once
        // config arrives.
        getBinding()?.singerEntry?.text = "成为歌手"
        getBinding()?.singerEntry?.setOnClickListener {
            onSingerClick(this, it)
        }

        getBinding()?.orderMessageEntry?.setOnClickListener {
            onOrderMessageClick(it)
        }

        // 输入邀请码标识点击
        getBinding()?.inviteCodeEntry?.setOnClickListener {
            onInviteCodeClick(it)
        }

        // 客服标识点击
        getBinding()?.customerServiceText?.setOnClickListener {
            onCustomerServiceClick(this, it)
        }

        // 专属空间标识点击
        getBinding()?.exclusiveSpaceEntry?.setOnClickListener {
            onExclusiveSpaceClick(it)
        }

        getBinding()?.settingEntry?.setOnClickListener {
            // 关系升段
            onRelationUpgradeClick(this, it)
        }

        getBinding()?.familyEntry?.setOnClickListener {
            // 家族
            onFamilyEnterClick(this, it)
        }

        getBinding()?.helpEntry?.setOnClickListener {
            // 帮助点击入口
            onHelpClick(this, it)
        }

        getBinding()?.saleRankEntry?.setOnClickListener {
            onSaleRankClick(it)
        }

        getBinding()?.feedbackEntry?.setOnClickListener {
            // 意见反馈标识点击
            onFeedbackClick(it)
        }

        getBinding()?.settingEntry?.setOnClickListener {
            // 设置
            onSettingClick(it)
        }

        getBinding()?.prettyUidEntry?.setOnClickListener {
            // 靓号商城
            onPrettyUidClick(this, it)
        }

        // 会员
        getBinding()?.vipEntry?.setOnClickListener {
            onVipClick(it)
        }

        // 关系广场
        getBinding()?.relationSquareEntry?.setOnClickListener {
            onRelationSquareClick(it)
        }

        // 语音打赏
        getBinding()?.voiceRewardEntry?.setOnClickListener {
            onVoiceRewardClick(it)
        }

        getBinding()?.taskEntry?.setOnClickListener {
            onTaskClick(it)
        }

        // 关系升段入口
        getBinding()?.relationUpgradeEntry?.setOnClickListener {
            onRelationUpgradeEntryClick(this, it)
        }

        // 回音谷
        getBinding()?.echoValleyEntry?.setOnClickListener {
            onMineClick(it)
        }
        //心动缘约点击入口
        getBinding()?.heartContractEntry?.setOnClickListener {
            onHeartContractClick(it)
        }

        //我的---暗区战场按钮
        getBinding()?.darkGameWallEntry?.setOnClickListener {
            onDarkGameWallClick(it)
        }
        // The first refresh pass runs here with whatever config the view model already holds; with
        // none, the pet and echo valley rows stay hidden until onConfigChanged runs.
        refreshRegisterState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // creation runs.
        singleActivity = true
        super.onCreate(savedInstanceState)
    }

    /**
     * 关系升段点击
     */
    private fun onRelationUpgradeClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // showGuide is true when the config's redDot is above zero; a missing config or rank info
        // counts as 0, for example redDot 2 gives true and null gives false.
        TheRouter.build("/user/relationUpgrade")
            .withString("source", "我的关系升段")
            .withBoolean(
                "showGuide",
                (it.getViewModel().getConfig()?.relationUpgradeRankInfo?.redDot ?: 0) > 0
            )
            .navigation()
        // Clears the stored dot after navigating; this is the only click path that removes
        // "mine_relation_upgrade", onRelationUpgradeEntryClick leaves it in place.
        RedPointStore.getInstance().remove("mine_relation_upgrade")
    }

    /**
     * 刷新关系升段标签
     */
    private fun refreshRelationUpgrade() {
        // 展示或者隐藏关系升段入口
        getBinding()?.relationUpgradeEntry?.visibility = run {
            // The row shows only when both the config and its relationUpgradeRankInfo exist and
            // show equals 1; show 0, 2 or a null info all give GONE.
            val config = getViewModel().getConfig()
            val info = config?.relationUpgradeRankInfo
            if (config == null || info == null) {
                false
            } else {
                info.show == 1
            }
        }.let { if (it) View.VISIBLE else View.GONE }

        // 红点
        val showRedDot = getViewModel().getConfig()?.relationUpgradeRankInfo?.redDot == 1
        // Unlike the click's showGuide test (greater than zero), the dot here needs redDot exactly
        // 1, so redDot 2 opens the guide but draws no dot.
        if (showRedDot) {
            //显示圆点
            RedPointViewHelper.show(getBinding()?.relationUpgradeRedPoint, RedPointValue().setCircleCount(1))
        } else {
            getBinding()?.relationUpgradeRedPoint?.visibility = View.GONE
        }
    }

    /**
     * 点击家族入口
     */
    private fun onFamilyEnterClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // 没数据不执行
        val config = it.getViewModel().getConfig() ?: return

        // 点击后消除红点
        SpUtil.putBoolean(SettingKeys.getDeviceScopedKey("familyEnterRedPoint"), false)

        // Both branches open the same square page; only tabIndex differs. familyId 5 opens tab 1,
        // familyId 0 opens tab 0.
        if (config.familyId > 0) {
            //我的家族
            TheRouter.build("/family/square")
                .withInt("tabIndex", 1)  // 默认打开我的家族
                .withString("source", "我的家族入口")
                .navigation()
        } else {
            //家族广场
            TheRouter.build("/family/square")
                .withInt("tabIndex", 0)
                .withString("source", "我的家族入口")
                .navigation()
        }

    }

    /**
     * 心动缘约点击入口
     */
    private fun onHeartContractClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        HeartContractHelper.open(0, "我的-心动缘约-查看详情")
    }

    /**
     * 刷新语音打赏入口
     */
    private fun refreshVoiceRewardVisibility() {
        //女性用户或匹配语音等级为A的用户有这个入口
        val gender = UserSessionHelper.getGender()
        // Either condition is enough: a female gender value, or a loaded user whose
        // matchVoiceLevel is exactly "A"; a user with neither loses the row.
        val showVoiceReward = gender == Gender.female.value ||
                (UserInfoHolder.getUserInfo() != null && UserInfoHolder.getUserInfo().matchVoiceLevel == "A")
        // When hidden, the "mineVoiceReward" key is removed as well, so the row's stored dot does
        // not stay behind for a user who cannot see the entry.
        if (!showVoiceReward) {
            getBinding()?.voiceRewardEntry?.visibility = View.GONE
            // 对于不显示入口的用户而言，上报消除一下voiceReward的红点数据
            RedPointStore.getInstance().remove("mineVoiceReward")
            return
        }
        getBinding()?.voiceRewardEntry?.visibility = View.VISIBLE
    }

    /**
     * 家族入口红点
     */
    private fun refreshFamilyRedPoint() {
        val config = getViewModel().getConfig()
        // A pending join count wins over everything else: for example waitJoinApplyCnt 3 switches
        // the badge to the number background and saves 3 under "MINE_FAMINLY", then returns before
        // the circle logic.
        if ((config?.waitJoinApplyCnt ?: 0) > 0) {
            getBinding()?.familyRedPoint?.setBackgroundResource(R.drawable.bg_red_point_number)
            RedPointStore.getInstance().saveNumber(
                "MINE_FAMINLY",
                RedPointValue().setNumberCount(getViewModel().getConfig()?.waitJoinApplyCnt ?: 0)
            )
            return
        }
        // The flag defaults to true, so a device that never clicked the family row still
        // qualifies; onFamilyEnterClick writes false.
        val showRedPoint = SpUtil.getBoolean(
            SettingKeys.getDeviceScopedKey("familyEnterRedPoint"),
            true
        )
        // The cutoff is built from a fixed day string; a circle dot is saved only while server
        // time is at or before it and the flag is still true, otherwise the key is removed.
        val lasTime = TimeUtil.getTimeStamp("2023-06-01", "yyyy-MM-dd").toLong()
        if (ConfigTable.config.getCurrentServerTimeStamp() <= lasTime && showRedPoint) {
            getBinding()?.familyRedPoint?.setBackgroundResource(R.drawable.bg_red_point_circle)
            val point = RedPointValue()
            point.setCircleCount(1)
            RedPointStore.getInstance().save("MINE_FAMINLY", point)
        } else {
            RedPointStore.getInstance().remove("MINE_FAMINLY")
        }
    }

    private fun updateUserSpace(config: MineMasterConfig) {
        //是否显示专属空间
        val hasUserSpace = config.hasUserSpace
        // The value is written both onto the current user object and through updateHasUserSpace,
        // so both places hold the same value.
        UserSessionHelper.currentUser.hasUserSpace = hasUserSpace
        UserSessionHelper.updateHasUserSpace(hasUserSpace)
    }

    /**
     * 家族
     */
    private fun refreshFamilyEntry() {
        val config = getViewModel().getConfig()
        // A null config maps to -2, so the row hides; any familyId of 0 or more shows it, for
        // example 0 shows the row and the click then opens tab 0.
        if ((config?.familyId ?: -2) > -1) {
            getBinding()?.familyEntry?.visibility = View.VISIBLE
        } else {
            getBinding()?.familyEntry?.visibility = View.GONE
        }
    }

    /**
     * 宠物入口是否展示
     */
    private fun refreshPetEntry() {
        val config = getViewModel().getConfig()
        val showPetEntry = config?.petShow == 1
        // The status text view plays two roles: a padded text pill when petStatusTips is
        // non-empty, or a bare 9dp dot when only petRedPoint is 1.
        if (showPetEntry) {
            getBinding()?.petLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(getViewModel().getConfig()?.petStatusTips)) {
                // 宠物状态有展示
                getBinding()?.petStatusText?.visibility = View.VISIBLE
                // Size and padding are reset on each branch because the same view may have been
                // shrunk to the 9dp dot by an earlier refresh.
                getBinding()?.petStatusText?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                getBinding()?.petStatusText?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val hPadding = DensityUtil.dp2px(3f)
                getBinding()?.petStatusText?.setPadding(hPadding, 0, hPadding, 0)
                getBinding()?.petStatusText?.text = getViewModel().getConfig()?.petStatusTips.orEmpty()
                // Tracked on every refresh that shows the tip, so repeated config loads report the
                // show again.
                ShushuTracker.track(
                    PetRedPointShowEvent(
                        getViewModel().getConfig()?.petStatusTips
                    )
                )
            } else {
                val petRedPoint = getViewModel().getConfig()?.petRedPoint == 1
                if (petRedPoint) {
                    // 普通红点展示
                    getBinding()?.petStatusText?.visibility = View.VISIBLE
                    getBinding()?.petStatusText?.layoutParams?.height = DensityUtil.dp2px(9f)
                    getBinding()?.petStatusText?.layoutParams?.width = DensityUtil.dp2px(9f)
                    getBinding()?.petStatusText?.setPadding(0, 0, 0, 0)
                    // The text is cleared so the view renders only as the fixed-size dot.
                    getBinding()?.petStatusText?.text = ""
                    ShushuTracker.track(PetRedPointShowEvent("普通红点"))
                } else {
                    getBinding()?.petStatusText?.visibility = View.GONE
                }
            }
        } else {
            getBinding()?.petLayout?.visibility = View.GONE
        }
    }

    // 更多设置点击
    private fun onMoreSettingClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        ShushuTracker.track(MoreSettingClickEvent())
        TheRouter.build("/user/moreSetting").navigation()
    }

    private fun onOldFriendClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // Reached only through the listener that refreshOldFriend installs when the row is shown;
        // initClickListeners does not wire it.
        TheRouter.build("/user/oldFriendBounty")
            .withString("source", "我的-个人功能")
            .navigation()
    }

    /******************金牌老师入口**********************************/
    private fun refreshGoldGreat() {
        val config = getViewModel().getConfig()
        // A null config counts as 0, so the row appears only when showGoldGreat is exactly 1.
        if ((config?.showGoldGreat ?: 0) == 1) {
            getBinding()?.goldTeacherEntry?.visibility = View.VISIBLE
        } else {
            getBinding()?.goldTeacherEntry?.visibility = View.GONE
        }
    }

    // 宠物游戏中心
    private fun onPetsGameClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/game/petsGame").navigation()
    }

    // 邀请收益
    private fun onInviteIncomeClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/inviteIncome").navigation()
    }

    /**
     * 语音打赏点击
     */
    private fun onVoiceRewardClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/lover/voiceReward").navigation()
    }

    /**
     * 任务
     */
    private fun onTaskClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/task").navigation()
    }

    /**
     * 靓号商城
     */

    private fun refreshPrettyUid() {
        val config = getViewModel().getConfig()
        // The row's visibility depends only on whether a mall URL exists; the click then opens
        // that same URL.
        if (config?.prettyUidMallUrl.isNullOrEmpty()) {
            getBinding()?.prettyUidEntry?.visibility = View.GONE
        } else {
            getBinding()?.prettyUidEntry?.visibility = View.VISIBLE
        }
    }


    //点击靓号商城
    private fun onPrettyUidClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        val config = it.getViewModel().getConfig()
        // The URL is read again at click time, so it reflects the latest loaded config.
        MyUrlSpan.clickAction(it, config?.prettyUidMallUrl)
        ShushuTracker.track(PrettyUidMallClickEvent())
    }

    // 回音谷
    private fun onMineClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        EchoValleyHelper.open("我的")
    }

    // 暗区战场
    private fun onDarkGameWallClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build(
            "/bbs/darkGameWall"
        )
            .withString("source", "我的")
            .navigation()
    }

    private fun onSaleRankClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // Passes type 2 and the user's own uid from UserSessionHelper to the rank page.
        TheRouter.build("/room/saleRank")
            .withInt("type", 2)
            .withInt("uid", UserSessionHelper.getUid())
            .navigation()
    }

    private fun onFeedbackClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/feedback").navigation()
    }

    /**
     * 专属空间入口点击
     */
    private fun onExclusiveSpaceClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // Users with a CP relation go to the CP zone keyed by their own uid; everyone else goes to
        // the exclusive space page, and each branch tracks its own click event.
        if (UserSessionHelper.hasCpRelation()) {
            TheRouter.build("/user/cpZone")
                .withInt("fromUid", UserSessionHelper.selfUid)
                .navigation()
            ShushuTracker.track(CpZoneClickEvent("1"))
        } else {
            ShushuTracker.track(ExclusiveSpaceClickEvent("1"))
            TheRouter.build("/user/ExclusiveSpace")
                .navigation()
        }
    }

    /**
     * 关系广场
     */
    private fun onRelationSquareClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // The source is an Int here, unlike the String sources used by the other routes.
        TheRouter.build("/lover/relationSquare")
            .withInt("source", 4)
            .navigation()
    }


    /**
     * 会员点击
     */
    private fun onVipClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/payment/vip")
            .withString("pageSource", "我的")
            .navigation()
    }

    /***************************签到****************************/
    /**
     * 签到点击
     */
    private fun onSignClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/sign").navigation()
    }

    /**
     * Gives callers outside the class the same lazily built helper the page uses.
     */
    fun getTitleBarHelper(): TitleBarHelper {
        return uiHelper
    }

    /**
     * 点击订单消息
     */
    private fun onOrderMessageClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/orderMessage").navigation()
    }

    /**
     * 刷新老友召回入口
     */
    private fun refreshOldFriend() {
        val config = getViewModel().getConfig()
        // A null config maps to 0, so the row shows only for a positive value, and its click
        // listener is attached only in that case.
        val showOldFriend = config?.showOldFriend ?: 0
        if (showOldFriend > 0) {
            getBinding()?.oldFriendEntry?.visibility = View.VISIBLE
            val recallTip = getBinding()?.oldFriendTip
            getBinding()?.oldFriendEntry?.setOnClickListener {
                onOldFriendClick(it)
            }
            // The device-scoped "recallLater" flag, false by default, decides whether the small
            // tip label appears on the row.
            if (SpUtil.getBoolean(
                    SettingKeys.getDeviceScopedKey("recallLater"),
                    false
                )
            ) {
                recallTip?.visibility = View.VISIBLE
                // TextView.setTextSize with a plain float uses scaled-pixel units; the vertical
                // padding of 2 is raw pixels, while the horizontal padding is converted from 4dp.
                recallTip?.textSize = 7.0f
                val paddingHor = DensityUtil.dp2px(4f)
                recallTip?.setPadding(paddingHor, 2, paddingHor, 2)
                recallTip?.text = "试试召回"
            } else {
                recallTip?.visibility = View.GONE
            }
        } else {
            getBinding()?.oldFriendEntry?.visibility = View.GONE
        }
    }

    /**
     * 金牌老师中心点击
     */
    private fun onGoldTeacherClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/goldTeacherCenter").navigation()
    }

    /**
     * 新手引导入口是否展示
     */
    private fun refreshNoviceGuide(heartBean: HeartBean) {
        // The two rows are mutually exclusive: showNoviceGuide 1 shows the task row and hides the
        // sign row, and any other value does the reverse.
        if (heartBean.showNoviceGuide == 1) {
            getBinding()?.taskEntry?.visibility = View.VISIBLE
            getBinding()?.signEntry?.visibility = View.GONE
        } else {
            getBinding()?.taskEntry?.visibility = View.GONE
            getBinding()?.signEntry?.visibility = View.VISIBLE
        }
    }

    // 邀请码点击
    private fun onInviteCodeClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/InputInviteCode").navigation()
    }

    /**
     * 帮助点击入口
     */
    private fun onHelpClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // The help URL follows the app's server choice: the test URL when the application context
        // reports a test server, the online URL otherwise.
        MyUrlSpan.clickAction(
            it, if (WeApplicationContext.getInstance().isTestServer) {
                HelpUrls.testUrl()
            } else {
                HelpUrls.onlineUrl()
            }
        )
    }

    // 客服入口
    private fun onCustomerServiceClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        val config = it.getViewModel().getConfig()

        // manualFeedback 1 sends users to the feedback page; any other value, or no config, opens
        // the other customer-service route and clears its "MINE_VIP_CHAT" dot.
        if (config?.manualFeedback == 1) {
            TheRouter.build("/user/feedback").navigation()
        } else {
            // 跳转七鱼
            TheRouter.build("/user/qiYu").navigation()
            // 消除七鱼红点
            RedPointStore.getInstance().remove("MINE_VIP_CHAT")
        }
    }

    /**
     * 初始化红点监听
     */
    private fun initRedPoints() {
        // Each block follows the same four steps: fetch the node by key, build a listener for its
        // badge view, attach it, then save a null value under that key through RedPointStore.
        inviteNode = redPointManager.getNode("MINE_INVITE_MAIN")
        inviteListener = RedPointViewListener(getBinding()?.inviteRedPoint, true)
        inviteNode?.addUIListener(inviteListener)
        RedPointStore.getInstance().save("MINE_INVITE_MAIN", null)

        settingNode = redPointManager.getNode("MINE_SETTING")
        settingListener = RedPointViewListener(getBinding()?.settingRedPoint, true)
        settingNode?.addUIListener(settingListener)
        RedPointStore.getInstance().save("MINE_SETTING", null)

        orderMsgNode = redPointManager.getNode("MINE_ORDER_MSG")
        orderMsgListener = RedPointViewListener(getBinding()?.orderMsgRedPoint, true)
        orderMsgNode?.addUIListener(orderMsgListener)
        RedPointStore.getInstance().save("MINE_ORDER_MSG", null)

        vipChatNode = redPointManager.getNode("MINE_VIP_CHAT")
        vipChatListener = RedPointViewListener(getBinding()?.customerServiceRedPoint, true)
        vipChatNode?.addUIListener(vipChatListener)
        RedPointStore.getInstance().save("MINE_VIP_CHAT", null)

        consultChatNode = redPointManager.getNode("MINE_CONSULT_CHAT")
        // The consult-chat and VIP-chat listeners both draw on customerServiceRedPoint, so either
        // node can change that one badge.
        consultChatListener = RedPointViewListener(getBinding()?.customerServiceRedPoint, true)
        consultChatNode?.addUIListener(consultChatListener)
        RedPointStore.getInstance().save("MINE_CONSULT_CHAT", null)

        exclusiveSpaceNode = redPointManager.getNode("MINE_EXCLUSIVE_SPACE_ENTRANCE")
        exclusiveSpaceListener = RedPointViewListener(getBinding()?.exclusiveSpaceRedPoint, true)
        exclusiveSpaceNode?.addUIListener(exclusiveSpaceListener)
        RedPointStore.getInstance().save("MINE_EXCLUSIVE_SPACE_ENTRANCE", null)

        tsNode = redPointManager.getNode("MINE_TS")
        tsListener = RedPointViewListener(getBinding()?.tsRedPoint, true)
        tsNode?.addUIListener(tsListener)
        RedPointStore.getInstance().save("MINE_TS", null)

        voiceRewardNode = redPointManager.getNode("mineVoiceReward")
        voiceRewardListener = RedPointViewListener(getBinding()?.voiceRewardRedPoint, true)
        voiceRewardNode?.addUIListener(voiceRewardListener)
        RedPointStore.getInstance().save("mineVoiceReward", null)


        newUserTaskNode = redPointManager.getNode("newUserTask")
        newUserTaskListener = RedPointViewListener(getBinding()?.taskRedPoint, true)
        newUserTaskNode?.addUIListener(newUserTaskListener)
        RedPointStore.getInstance().save("newUserTask", null)

        // The key here is the same one onRelationUpgradeClick removes after navigating.
        relationUpgradeNode = redPointManager.getNode("mine_relation_upgrade")
        relationUpgradeListener = RedPointViewListener(getBinding()?.relationUpgradeRedPoint, true)
        relationUpgradeNode?.addUIListener(relationUpgradeListener)
        RedPointStore.getInstance().save("mine_relation_upgrade", null)
    }

    /**
     * 设置入口点击
     */
    private fun onSettingClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/realcommon/setting").navigation()
    }

    /**
     * 贵族等级变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserNobleChangeEvent) {
        // Returns when the event has no medal changes; after that, event.imMedalChanges is read
        // directly and assumed non-null.
        val changes = event.imMedalChanges ?: return
        if (changes.hasNobleLevel()) {
            val vm = getViewModel()
            // The level is applied only when it differs from the view model's value, or when there
            // is no view model; the label is then refreshed from that level.
            if (vm == null || event.imMedalChanges.nobleLevel != vm.getNobleLevel()) {
                getViewModel()?.setNobleLevel(event.imMedalChanges.nobleLevel)
                UserSessionHelper.updateNobleLevel(event.imMedalChanges.nobleLevel)
                refreshCustomerService(event.imMedalChanges.nobleLevel)
                QiyuCustomerServiceManager.getInstance().updateUserInfo()
            }
        }
        // With a loaded config whose vipServer equals the event's, the method stops and the label
        // keeps the noble-level text; otherwise it is refreshed again from vipServer, overriding
        // the first refresh.
        if (getViewModel().getConfig() != null) {
            val vipServer = event.imMedalChanges.vipServer
            val config = getViewModel().getConfig()!!
            if (vipServer == config.vipServer) {
                return
            }
        }
        refreshCustomerService(event.imMedalChanges.vipServer)
    }

    /**
     * 刷新我的页配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshMineTabInfoEvent?) {
        // Same reload as onResume, using the shared configListener, so the result goes through
        // onConfigChanged.
        getViewModel().loadConfig(this, configListener)
    }

    /**
     * 歌手
     */
    private fun refreshSingerButton() {
        getBinding()?.singerEntry?.visibility = View.VISIBLE
        val config = getViewModel().getConfig()
        // Only state 1 gets the center label; 0, any other value or a null config show the apply
        // label.
        when (config?.singerState) {
            0 -> {
                getBinding()?.singerEntry?.text = getString(R.string.singer_apply)
            }

            1 -> {
                getBinding()?.singerEntry?.text = getString(R.string.singer_center)
            }

            else -> {
                getBinding()?.singerEntry?.text = getString(R.string.singer_apply)
            }
        }
    }

    private fun onSingerClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        val state = it.getViewModel().getConfig()?.singerState
        // State 0 opens the in-review page, state 1 the singer info page; anything else, including
        // a null config, tracks an apply click and opens the apply page.
        when (state) {
            0 -> {
                TheRouter.build("/user/singerCertificationInReview").navigation()
            }

            1 -> {
                TheRouter.build("/user/singerInfo").navigation()
            }

            else -> {
                ShushuTracker.track(SingerApplyClickEvent("我的"))
                TheRouter.build("/user/singerApply").navigation()
            }
        }
    }

    /**
     * 接单大神
     */
    private fun onOrderGuruAuthClick(view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        TheRouter.build("/user/orderGuruAuth").navigation()
    }

    /**
     * 刷新输入邀请码入口
     */
    private fun refreshRegisterState() {
        refreshPetEntry()
        // 截止日当天结束前展示输入邀请码入口
        val endDay = TimeUtil.formatDate(
            SpUtil.getLong("registerTime_${UserSessionHelper.currentUser.uid}", 0L),
            2
        )
        // The end time is the formatted day from the stored registration time joined with
        // 23:59:59, so the row stays visible up to the last second of that day; a missing stored
        // time falls back to 0.
        val resultData = TimeUtil.getTimeStamp("$endDay 23:59:59", "yyyy-MM-dd HH:mm:ss").toLong()
        getBinding()?.inviteCodeEntry?.visibility =
            if (UserSessionHelper.currentUser != null && System.currentTimeMillis() <= resultData) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Red points are switched off through RedPointSwitch every time this refresh runs.
        RedPointSwitch.setEnabled(false)
        //消除红点
        RedPointManager.getInstance().getNode("MINE_CONSULT_CHAT")?.run {
            // The consult-chat node is given a number count of 0, which the
            // customerServiceRedPoint listener bound in initRedPoints then receives.
            saveRedPointBase(RedPointValue().apply { setNumberCount(0) })
        }

        // 刷新入口展示
        refreshEchoValley()
    }

    /* 关系升段入口 */
    private fun onRelationUpgradeEntryClick(it: MineMoreActivity, view: View) {
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        // Builds the same route and showGuide flag as onRelationUpgradeClick, but leaves the
        // stored red point in place.
        val navigator =
            TheRouter.build("/user/relationUpgrade")
                .withString("source", "我的关系升段")
                .withBoolean(
                    "showGuide",
                    (it.getViewModel().getConfig()?.relationUpgradeRankInfo?.redDot ?: 0) > 0
                )
        navigator.navigation()
    }

    /**
     * 配置加载回调
     */
    private fun onConfigChanged(
        it: MineMoreActivity,
        code: Int,
        msg: String?,
        config: MineMasterConfig?
    ) {
        // A non-zero code or null config changes nothing, so the page keeps whatever it last
        // showed.
        if (code == 0 && config != null) {
            // The config is stored first because every refresh called below reads it back through
            // getViewModel().getConfig().
            it.getViewModel().setConfig(config)
            //是否显示专属空间
            it.updateUserSpace(config)
            // The order entry is the only row set inline here; orderEnter 1 shows it, any other
            // value hides it.
            it.getBinding()?.orderEntry?.visibility =
                if (config.orderEnter == 1) View.VISIBLE else View.GONE
            //客服入口
            it.refreshCustomerService(config.vipServer)
            //宠物入口
            it.refreshPetEntry()
            //家族
            it.refreshFamilyEntry()
            //靓号商城
            it.refreshPrettyUid()
            //家族红点
            it.refreshFamilyRedPoint()
            //语音打赏入口
            it.refreshVoiceRewardVisibility()
            //关系升段
            it.refreshRelationUpgrade()
            //歌手
            it.refreshSingerButton()
            //老友召回
            it.refreshOldFriend()
            //回音谷
            it.refreshEchoValley()
            //金牌老师
            it.refreshGoldGreat()
        }
    }

    // 回音谷入口
    private fun refreshEchoValley() {
        val config = getViewModel().getConfig()

        // A null config or any value other than 1 hides the row.
        if (config?.showEchoValley == 1) {
            getBinding()?.echoValleyEntry?.visibility = View.VISIBLE
        } else {
            getBinding()?.echoValleyEntry?.visibility = View.GONE
        }
    }

    private fun refreshDebugStatus() {
        if (ToastUtil.isDebugMode()) {
            getBinding()?.debugStatusText?.visibility = View.VISIBLE
            // Values 0 to 3 of the "global_debug" int pick a status label; any other value leaves
            // the view visible with its current text.
            when (SpUtil.getInt("global_debug", 0)) {
                0 -> {
                    getBinding()?.debugStatusText?.text = "当前状态：内网2.2"
                }

                1 -> {
                    getBinding()?.debugStatusText?.text = "当前状态：内网2.46"
                }

                2 -> {
                    getBinding()?.debugStatusText?.text = "当前状态：预发布环境"
                }

                3 -> {
                    getBinding()?.debugStatusText?.text = "当前状态：线上"
                }

                else -> {}
            }
        } else {
            getBinding()?.debugStatusText?.visibility = View.GONE
        }
    }

    // 客服入口文案刷新
    private fun refreshCustomerService(level: Int) {
        val vipView = getBinding()?.customerServiceText
        // The parent row is shown every time, since only the label changes with the level.
        val vipViewParent = (vipView?.parent as View)
        vipViewParent.visibility = View.VISIBLE
        // A positive level gives the VIP label; 0 or less gives the plain label and also resets
        // the current user's nobleLevel to 0.
        if (level > 0) {
            (vipView as TextView).text = getString(R.string.vip_customer_service)
        } else {
            (vipView as TextView).text = getString(R.string.customer_service)
            UserSessionHelper.currentUser?.nobleLevel = 0
        }
    }

    /**
     * Built when the activity object is created and reused for every load, so the view model
     * always gets the same callback instance.
     */
    private val configListener: UserInfoHolder.ConfigCallback =
        UserInfoHolder.ConfigCallback { code, msg, config ->
            onConfigChanged(this, code, msg, config)
        }

    override fun onResume() {
        super.onResume()
        // Config is reloaded on every resume so entries reflect changes made on sub-pages. The
        // family dot is recomputed right away from the current config and the SpUtil flag,
        // without waiting for the reload.
        getViewModel().loadConfig(this, configListener)
        // Runs before the async reload answers, so it reads whatever config is already held;
        // onConfigChanged repeats it once the new config arrives.
        refreshFamilyRedPoint()
    }

}
