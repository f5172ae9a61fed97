/*
 * Builds a "more" screen for the current user. It shows or hides feature rows, swaps labels and
 * badges according to a server config, and routes taps to other pages. Each resume and each
 * RefreshMineTabInfoEvent asks MineMoreVM for the config. configListener stores a successful
 * result in the view model first, then runs the update methods, which all read it back from there.
 * EventBus and AppEventBus registrations and one UI listener per red point node are attached in
 * initView2 and detached in releaseResources, so the two must stay paired.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cynoZa.LocalCacheKeys
import appconfig.UrlConfig
import com.therouter.TheRouter
import enums.Gender
import me.venus.WeApplicationContext
import me.venus.base.R
import me.gardavo.venus.base.databinding.ActivityMineMoreBinding
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.app.HeartBean
import me.gardavo.venus.base.model.chat.event.RefreshMineTabInfoEvent
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.EchoValleyLauncher
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.lib.im.model.event.UserNobleChangeEvent
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.RedPointState
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.RedPointBinder
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.helper.LoverTracker
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.helper.QiyuCustomerServiceManager
import me.gardavo.venus.module.user.vm.MineMoreVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import redpointview.RedPointListener
import redpointview.RedPointViewListener
import trackevent.CpZoneClickEvent
import trackevent.ExclusiveSpaceClickEvent
import trackevent.PetTipsEvent
import trackevent.PrettyUidClickEvent
import trackevent.SettingClickEvent
import trackevent.SingerApplyClickEvent

/**
 * The layout comes from getLayoutId, while binding and viewModel come from the base class. binding
 * is treated as nullable throughout, so every view access is a safe call that does nothing when it
 * is null.
 */
class MineMoreActivity : BaseMVVMDefineActivity<MineMoreVM, ActivityMineMoreBinding>() {

    /**
     * Each node and listener pair below is filled by initRedPoints and detached by
     * removeRedPointListeners. A node stays null when the manager returns none for its key, and
     * the safe calls then skip it.
     */
    private val redPointManager: RedPointManager = RedPointManager.getInstance()
    private var inviteNode: RedPointNode? = null
    private var inviteListener: RedPointListener? = null
    private var settingNode: RedPointNode? = null
    private var settingListener: RedPointListener? = null
    private var orderMsgNode: RedPointNode? = null
    private var orderMsgListener: RedPointListener? = null
    private var vipChatNode: RedPointNode? = null
    private var vipChatListener: RedPointListener? = null
    private var consultChatNode: RedPointNode? = null
    private var consultChatListener: RedPointListener? = null
    private var exclusiveSpaceNode: RedPointNode? = null
    private var exclusiveSpaceListener: RedPointListener? = null
    private var tsNode: RedPointNode? = null
    private var tsListener: RedPointListener? = null
    private var voiceRewardNode: RedPointNode? = null
    private var voiceRewardListener: RedPointListener? = null
    private var newUserTaskNode: RedPointNode? = null
    private var newUserTaskListener: RedPointListener? = null
    private var relationUpgradeNode: RedPointNode? = null
    private var relationUpgradeListener: RedPointListener? = null

    /**
     * Acts only when code is 0 and a config came back; on any other result the screen keeps what
     * it last showed. setMasterConfig must run before the update calls, because they read the
     * config from the view model rather than from this parameter.
     */
    private val configListener = MineMasterConfigCache.ConfigCallback { code, msg, config ->
        if (code == 0 && config != null) {
            viewModel.setMasterConfig(config)
            saveUserSpaceFlag(config)

            // The order row shows only for orderEnter exactly 1; 0, 2 or any other value hides it.
            binding?.orderLayout?.visibility = if (config.orderEnter != 1) View.GONE else View.VISIBLE

            // vipServer is passed as the noble level argument here, so any value above 0 gives the
            // VIP service label.
            updateNobleLevelText(config.vipServer)
            updatePetEntry()
            updateFamilyVisibility()
            updatePrettyUidEntry()
            updateFamilyEntry()
            updateVoiceRewardEntry()
            updateRelationUpgradeEntry()
            updateSingerLabel()
            updateOldFriendEntry()
            updateEchoValleyEntry()
            binding?.goldTeacherLayout?.visibility = if (config.showGoldGreat) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_more
    }

    /**
     * The lookup is deferred to the first getTitleBar call, which happens in initView2.
     */
    private val titleBarLazy = lazy {
        TitleBarHelper(findViewById<View>(R.id.title_bar))
    }

    fun getTitleBar(): TitleBarHelper {
        return titleBarLazy.value
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Registers only when not already registered, because EventBus throws on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        getTitleBar().setLeftClick { onBackButtonClick(it) }
        getTitleBar().setTitle(R.string.mine_more_title)

        bindClickListeners()
        initRedPoints()
        updateEnvLabel()
        // Applies the last heartbeat bean held by AppEventBus at once, then listens so later
        // heartbeats keep the novice task and sign-in rows in step.
        applyNoviceGuideState(AppEventBus.INSTANCE.getHeartBean())
        AppEventBus.INSTANCE.addListener(heartBeatListener)
    }

    /**
     * This is a property initializer, so the listener exists before initView2 adds it and is the
     * same instance that releaseResources removes.
     */
    private val heartBeatListener = object : AppEventBus.ActEventListener() {
        override fun onHeartBeat(bean: HeartBean) {
            applyNoviceGuideState(bean)
        }
    }

    /**
     * Undoes what initView2 attached; removal works because the same listener instances are passed
     * back.
     */
    override fun releaseResources() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppEventBus.INSTANCE.removeListener(heartBeatListener)
        removeRedPointListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is assigned ahead of super.onCreate, so anything reading it during the base
        // creation already sees true.
        singleActivity = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns early when the event has no medal changes. The noble level is applied only when
     * present and different from the view model's value; it is then pushed to the view model, the
     * session, the label and the customer service user info. Separately, the label is refreshed
     * from vipServer when no config is loaded yet or the event's vipServer differs from the
     * config's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserNobleChangeEvent) {
        val imMedalChanges = event.imMedalChanges ?: return
        if (imMedalChanges.hasNobleLevel()) {
            if (event.imMedalChanges.nobleLevel != viewModel?.getNobleLevel()) {
                viewModel?.setNobleLevel(event.imMedalChanges.nobleLevel)
                UserSessionHelper.updateNobleLevel(event.imMedalChanges.nobleLevel)
                updateNobleLevelText(event.imMedalChanges.nobleLevel)
                QiyuCustomerServiceManager.getInstance().refreshUserInfo()
            }
        }
        if (viewModel.getMasterConfig() == null || event.imMedalChanges.vipServer != viewModel.getMasterConfig()!!.vipServer) {
            updateNobleLevelText(event.imMedalChanges.vipServer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the config on every resume. updateFamilyEntry runs now with the config held so
        // far, and runs again inside configListener when the reply arrives.
        viewModel.requestMasterConfig(this, configListener)
        updateFamilyEntry()
    }

    /**
     * Reloads the config whenever this event is posted; the event's content is never read, so a
     * null event is accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshMineTabInfoEvent?) {
        viewModel.requestMasterConfig(this, configListener)
    }

    private fun applyNoviceGuideState(bean: HeartBean) {
        // showNoviceGuide equal to 1 shows the novice task row in place of the sign-in row; 0 or
        // any other value shows sign-in. The two rows are never visible together.
        if (bean.showNoviceGuide != 1) {
            binding?.noviceTaskLayout?.visibility = View.GONE
            binding?.signLayout?.visibility = View.VISIBLE
        } else {
            binding?.noviceTaskLayout?.visibility = View.VISIBLE
            binding?.signLayout?.visibility = View.GONE
        }
    }

    private fun updateNobleLevelText(nobleLevel: Int) {
        // Makes the parent of serviceText visible, then picks the label. For example, 3 gives the
        // VIP service text, while 0 or a negative value gives the customer service text and also
        // resets the session user's noble level to 0.
        val serviceText = binding?.serviceText
        (serviceText?.parent as View).visibility = View.VISIBLE
        if (nobleLevel > 0) {
            serviceText.text = getString(R.string.mine_vip_service)
        } else {
            serviceText.text = getString(R.string.mine_customer_service)
            UserSessionHelper.currentUser?.setNobleLevel(0)
        }
    }

    private fun updateFamilyVisibility() {
        // A missing config falls back to -2, so the family row stays hidden until a config
        // arrives; familyId 0 or higher shows it. Example: familyId 0 shows the row, and a tap
        // then opens tab 0, because onFamilyEntryClick needs familyId above 0 for tab 1.
        val familyId = viewModel.getMasterConfig()?.familyId ?: -2
        if (familyId > -1) {
            binding?.familyLayout?.visibility = View.VISIBLE
        } else {
            binding?.familyLayout?.visibility = View.GONE
        }
    }

    private fun updateSingerLabel() {
        // State 1 gives the info label; 0, null and every other value give the apply label. This
        // overwrites the text set in bindClickListeners.
        binding?.singerText?.visibility = View.VISIBLE
        val singerState = viewModel.getMasterConfig()?.singerState
        when (singerState) {
            0 -> binding?.singerText?.text = getString(R.string.singer_apply)
            1 -> binding?.singerText?.text = getString(R.string.singer_info)
            else -> binding?.singerText?.text = getString(R.string.singer_apply)
        }
    }

    private fun updateOldFriendEntry() {
        // showOldFriend above 0 shows the row and rebinds its click on each config update. The tag
        // appears only when the device-scoped recallLater flag is stored as true. It is styled
        // with 7sp text, 4dp horizontal padding and 2px vertical padding.
        val oldFriendFlag = viewModel.getMasterConfig()?.showOldFriend ?: 0
        if (oldFriendFlag > 0) {
            binding?.oldFriendLayout?.visibility = View.VISIBLE
            val textView = binding?.oldFriendTag
            binding?.oldFriendLayout?.setOnClickListener { openOldFriendEntry(it) }
            if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("recallLater"), false)) {
                textView?.visibility = View.VISIBLE
                textView?.textSize = 7f
                val padding = DensityUtil.dpToPx(4f)
                textView?.setPadding(padding, 2, padding, 2)
                textView?.text = "试试召回"
            } else {
                textView?.visibility = View.GONE
            }
        } else {
            binding?.oldFriendLayout?.visibility = View.GONE
        }
    }

    private fun updateEchoValleyEntry() {
        // Only showEchoValley equal to 1 shows the row; a null config or any other value hides it.
        // Also run from setupRegisterTimeEntry at init, where a missing config leaves the row
        // hidden.
        val enabled = viewModel.getMasterConfig()?.showEchoValley == 1
        if (enabled) {
            binding?.echoValleyLayout?.visibility = View.VISIBLE
        } else {
            binding?.echoValleyLayout?.visibility = View.GONE
        }
    }

    private fun updateEnvLabel() {
        // The label appears only when AppCommonUtils.isDisabled returns true. global_debug values
        // 0 to 3 each pick a fixed label; any other stored value shows the view with the text it
        // already had.
        if (!AppCommonUtils.isDisabled()) {
            binding?.envText?.visibility = View.GONE
            return
        }
        binding?.envText?.visibility = View.VISIBLE
        val globalDebug = SpUtil.getInt("global_debug", 0)
        when (globalDebug) {
            0 -> {
                binding?.envText?.text = "当前状态：内网2.2"
            }
            1 -> {
                binding?.envText?.text = "当前状态：内网2.46"
            }
            2 -> {
                binding?.envText?.text = "当前状态：预发布环境"
            }
            3 -> {
                binding?.envText?.text = "当前状态：线上"
            }
        }
    }

    private fun initRedPoints() {
        // Each block fetches a node by key, attaches a RedPointViewListener bound to its badge
        // view, then calls saveNode with a null value for the same key. MINE_VIP_CHAT and
        // MINE_CONSULT_CHAT both drive serviceRedPoint. The relation upgrade badge is also set
        // directly by updateRelationUpgradeEntry.
        inviteNode = redPointManager.getNode("MINE_INVITE_MAIN")
        inviteListener = RedPointViewListener(binding?.inviteRedPoint, true)
        inviteNode?.addUIListener(inviteListener)
        RedPointDao.getInstance().saveNode("MINE_INVITE_MAIN", null)

        settingNode = redPointManager.getNode("MINE_SETTING")
        settingListener = RedPointViewListener(binding?.settingRedPoint, true)
        settingNode?.addUIListener(settingListener)
        RedPointDao.getInstance().saveNode("MINE_SETTING", null)

        orderMsgNode = redPointManager.getNode("MINE_ORDER_MSG")
        orderMsgListener = RedPointViewListener(binding?.orderMsgRedPoint, true)
        orderMsgNode?.addUIListener(orderMsgListener)
        RedPointDao.getInstance().saveNode("MINE_ORDER_MSG", null)

        vipChatNode = redPointManager.getNode("MINE_VIP_CHAT")
        vipChatListener = RedPointViewListener(binding?.serviceRedPoint, true)
        vipChatNode?.addUIListener(vipChatListener)
        RedPointDao.getInstance().saveNode("MINE_VIP_CHAT", null)

        consultChatNode = redPointManager.getNode("MINE_CONSULT_CHAT")
        consultChatListener = RedPointViewListener(binding?.serviceRedPoint, true)
        consultChatNode?.addUIListener(consultChatListener)
        RedPointDao.getInstance().saveNode("MINE_CONSULT_CHAT", null)

        exclusiveSpaceNode = redPointManager.getNode("MINE_EXCLUSIVE_SPACE_ENTRANCE")
        exclusiveSpaceListener = RedPointViewListener(binding?.exclusiveSpaceRedPoint, true)
        exclusiveSpaceNode?.addUIListener(exclusiveSpaceListener)
        RedPointDao.getInstance().saveNode("MINE_EXCLUSIVE_SPACE_ENTRANCE", null)

        tsNode = redPointManager.getNode("MINE_TS")
        tsListener = RedPointViewListener(binding?.tsRedPoint, true)
        tsNode?.addUIListener(tsListener)
        RedPointDao.getInstance().saveNode("MINE_TS", null)

        voiceRewardNode = redPointManager.getNode("mineVoiceReward")
        voiceRewardListener = RedPointViewListener(binding?.voiceRewardRedPoint, true)
        voiceRewardNode?.addUIListener(voiceRewardListener)
        RedPointDao.getInstance().saveNode("mineVoiceReward", null)

        newUserTaskNode = redPointManager.getNode("newUserTask")
        newUserTaskListener = RedPointViewListener(binding?.newUserTaskRedPoint, true)
        newUserTaskNode?.addUIListener(newUserTaskListener)
        RedPointDao.getInstance().saveNode("newUserTask", null)

        relationUpgradeNode = redPointManager.getNode("mine_relation_upgrade")
        relationUpgradeListener = RedPointViewListener(binding?.relationUpgradeRedPoint, true)
        relationUpgradeNode?.addUIListener(relationUpgradeListener)
        RedPointDao.getInstance().saveNode("mine_relation_upgrade", null)
    }

    private fun removeRedPointListeners() {
        // Mirrors initRedPoints key for key. A node added there needs its removal here, or its
        // listener stays attached after release.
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

    private fun bindClickListeners() {
        // Every handler bound here ignores the tap unless DensityUtil.isFastClick returns true for
        // the view.
        binding?.signLayout?.setOnClickListener { openSignIn(it) }
        binding?.moreSettingLayout?.setOnClickListener { openSettings(it) }
        binding?.petsGameLayout?.setOnClickListener { openPetsGame(it) }
        binding?.inviteIncomeLayout?.setOnClickListener { openInviteIncome(it) }
        binding?.orderGuruAuthLayout?.setOnClickListener { openOrderGuruAuth(it) }
        // This is the initial singer label, shown until updateSingerLabel replaces it from the
        // config.
        binding?.singerText?.text = "成为歌手"
        binding?.singerText?.setOnClickListener { onSingerEntryClick(it) }
        binding?.orderMessageLayout?.setOnClickListener { openOrderMessage(it) }
        binding?.inviteCodeLayout?.setOnClickListener { openInviteCode(it) }
        binding?.serviceText?.setOnClickListener { onFeedbackClick(it) }
        binding?.exclusiveSpaceLayout?.setOnClickListener { onCpZoneClick(it) }
        binding?.settingLayout?.setOnClickListener { onRelationUpgradeClickAndClear(it) }
        binding?.familyLayout?.setOnClickListener { onFamilyEntryClick(it) }
        binding?.helpLayout?.setOnClickListener { onHelpLinkClick(it) }
        binding?.saleRankLayout?.setOnClickListener { openSaleRank(it) }
        binding?.feedbackLayout?.setOnClickListener { openFeedback(it) }
        // replaces the listener set on the same view above
        binding?.settingLayout?.setOnClickListener { openCommonSetting(it) }
        binding?.prettyUidLayout?.setOnClickListener { onPrettyUidClick(it) }
        binding?.vipLayout?.setOnClickListener { openVipPage(it) }
        binding?.relationSquareLayout?.setOnClickListener { openRelationSquare(it) }
        binding?.voiceRewardLayout?.setOnClickListener { openVoiceReward(it) }
        binding?.noviceTaskLayout?.setOnClickListener { openTaskPage(it) }
        binding?.relationUpgradeLayout?.setOnClickListener { onRelationUpgradeClick(it) }
        binding?.echoValleyLayout?.setOnClickListener { openEchoValley(it) }
        binding?.heartContractLayout?.setOnClickListener { openHeartContractDetail(it) }
        binding?.darkGameWallLayout?.setOnClickListener { openDarkGameWall(it) }
        binding?.goldTeacherLayout?.setOnClickListener { openGoldTeacherCenter(it) }

        // Runs once at init, for rows that depend on session data rather than on the config.
        setupRegisterTimeEntry()
    }

    private fun updateRelationUpgradeEntry() {
        // The row needs a config, a rank info object and show equal to 1. Independently, redDot
        // equal to 1 paints the badge with a circle count of 1, and any other value hides the
        // badge view.
        binding?.relationUpgradeLayout?.let { layout ->
            val config = viewModel.getMasterConfig()
            val rankInfo = config?.relationUpgradeRankInfo
            val show = config != null && rankInfo != null && rankInfo.show == 1
            layout.visibility = if (show) View.VISIBLE else View.GONE
        }

        val hasRedDot = viewModel.getMasterConfig()?.relationUpgradeRankInfo?.redDot == 1
        if (hasRedDot) {
            RedPointBinder.showRedPoint(binding?.relationUpgradeRedPoint, RedPointValue().setCircleCount(1))
        } else {
            binding?.relationUpgradeRedPoint?.visibility = View.GONE
        }
    }

    private fun updateVoiceRewardEntry() {
        val layout = binding?.voiceRewardLayout
        val gender = UserSessionHelper.getSex()
        // Shown for a female session user, or when the cached config's match voice level is A. The
        // nullable equals gives false on a null level. This reads MineMasterConfigCache, not the
        // view model. When the row is hidden, the mineVoiceReward node is hidden as well.
        if (gender == Gender.female.value || MineMasterConfigCache.getMasterConfig()?.matchVoiceLevel.equals("A")) {
            layout?.visibility = View.VISIBLE
        } else {
            layout?.visibility = View.GONE
            RedPointDao.getInstance().hideNode("mineVoiceReward")
        }
    }

    private fun setupRegisterTimeEntry() {
        updatePetEntry()

        // 注册两天之内显示
        val regSpKey = "registerTime_" + UserSessionHelper.currentUser?.getUid()
        // The stored register time is keyed per uid and defaults to 0. The date string returned
        // for two added days gets 23:59:59 appended and is parsed with the yyyy-MM-dd HH:mm:ss
        // pattern, so it must be in that form. parseLong throws NumberFormatException if the
        // parsed result is not numeric.
        val todayInNext2Day = DateTimeUtil.addDaysFormatted(SpUtil.getLong(regSpKey, 0), 2)
        val todayEnd = "$todayInNext2Day 23:59:59"
        val millis = DateTimeUtil.parseDateToMillisString(todayEnd, "yyyy-MM-dd HH:mm:ss")
        val toTime = java.lang.Long.parseLong(millis)
        // Needs a session user as well as the cutoff; with no user, the invite code row is hidden.
        if (UserSessionHelper.currentUser != null && System.currentTimeMillis() <= toTime) {
            binding?.inviteCodeLayout?.visibility = View.VISIBLE
        } else {
            binding?.inviteCodeLayout?.visibility = View.GONE
        }

        // RedPointState.setEnabled(false) is called first. The consult chat node, if present, then
        // gets a number count of 0.
        RedPointState.setEnabled(false)
        val consultNode = RedPointManager.getInstance().getNode("MINE_CONSULT_CHAT")
        if (consultNode != null) {
            val value = RedPointValue()
            value.setNumberCount(0)
            consultNode.saveRedPointBase(value)
        }

        updateEchoValleyEntry()
    }

    private fun updateFamilyEntry() {
        // A pending join apply count above 0 takes priority: the badge gets the count background
        // and MINE_FAMINLY holds that count, for example 3. Otherwise a dot shows only while the
        // device-scoped familyEnterRedPoint flag is still true and the server time has not passed
        // a fixed cutoff. The flag defaults to true and is cleared by onFamilyEntryClick.
        val applyCount = viewModel.getMasterConfig()?.waitJoinApplyCnt ?: 0
        if (applyCount > 0) {
            binding?.familyRedPoint?.setBackgroundResource(R.drawable.bg_family_apply_count)
            RedPointDao.getInstance().setValue("MINE_FAMINLY", RedPointValue().setNumberCount(viewModel.getMasterConfig()?.waitJoinApplyCnt ?: 0))
        } else {
            val showRedPoint = SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("familyEnterRedPoint"), true)
            val expireTimeStr = DateTimeUtil.parseDateToMillisString("2023-06-01", "yyyy-MM-dd")
            val expireTime = java.lang.Long.parseLong(expireTimeStr)
            val show = showRedPoint && ConfigTable.config.getCurrentServerTimeStamp() <= expireTime

            if (show) {
                binding?.familyRedPoint?.setBackgroundResource(R.drawable.bg_family_red_dot)
                val value = RedPointValue()
                value.setCircleCount(1)
                RedPointDao.getInstance().saveNode("MINE_FAMINLY", value)
            } else {
                RedPointDao.getInstance().hideNode("MINE_FAMINLY")
            }
        }
    }

    private fun saveUserSpaceFlag(config: MineMasterConfig) {
        // Writes the flag twice: as a constant on the session's current user and through
        // setHasUserSpace. onCpZoneClick later reads hasUserSpace to pick its route.
        val hasUserSpace = config.hasUserSpace
        UserSessionHelper.currentUser.hasUserSpace = if (hasUserSpace) UserSessionHelper.HAS_SPACE_VALUE else UserSessionHelper.HAS_SPACE_THRESHOLD
        UserSessionHelper.setHasUserSpace(hasUserSpace)
    }

    private fun updatePrettyUidEntry() {
        // Any non-empty mall URL shows the row, while null or empty hides it. onPrettyUidClick
        // opens the same URL.
        val prettyUidMallUrl = viewModel.getMasterConfig()?.prettyUidMallUrl
        if (!TextUtils.isEmpty(prettyUidMallUrl)) {
            binding?.prettyUidLayout?.visibility = View.VISIBLE
        } else {
            binding?.prettyUidLayout?.visibility = View.GONE
        }
    }

    private fun updatePetEntry() {
        // Called both at init, before any config exists, and after each config load; with no
        // config the pet row is hidden.
        val petShow = viewModel.getMasterConfig()?.petShow == 1
        if (petShow) {
            binding?.petLayout?.visibility = View.VISIBLE
            // Status tips take priority over the plain red point. The text view wraps its content
            // for tips, or becomes a 9dp square with empty text for the dot.
            // A tracking event fires on every call that shows either.
            if (!TextUtils.isEmpty(viewModel.getMasterConfig()?.petStatusTips)) {
                binding?.petTipsText?.visibility = View.VISIBLE
                binding?.petTipsText?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.petTipsText?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val padding = DensityUtil.dpToPx(3f)
                binding?.petTipsText?.setPadding(padding, 0, padding, 0)
                binding?.petTipsText?.text = viewModel.getMasterConfig()?.petStatusTips
                ShushuTracker.track(PetTipsEvent(viewModel.getMasterConfig()?.petStatusTips))
            } else if (viewModel.getMasterConfig()?.petRedPoint == 1) {
                binding?.petTipsText?.visibility = View.VISIBLE
                binding?.petTipsText?.layoutParams?.height = DensityUtil.dpToPx(9f)
                binding?.petTipsText?.layoutParams?.width = DensityUtil.dpToPx(9f)
                binding?.petTipsText?.setPadding(0, 0, 0, 0)
                binding?.petTipsText?.text = ""
                ShushuTracker.track(PetTipsEvent("普通红点"))
            } else {
                binding?.petTipsText?.visibility = View.GONE
            }
        } else {
            binding?.petLayout?.visibility = View.GONE
        }
    }

    // region Event Handlers

    private fun onHelpLinkClick(view: View) {
        // Opens the alternate help URL when the application context's useAlternateUrl is set,
        // otherwise the default help URL.
        if (!DensityUtil.isFastClick(view)) return
        MyUrlSpan.clickAction(this, if (WeApplicationContext.getInstance().useAlternateUrl) UrlConfig.getAlternateHelpUrl() else UrlConfig.getHelpUrl())
    }

    private fun openOldFriendEntry(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/oldFriendBounty")
            .withString("source", "我的-个人功能")
            .navigation()
    }

    private fun openRelationSquare(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // The source is passed as the int 4, while most other routes here pass a string source.
        TheRouter.build("/lover/relationSquare").withInt("source", 4).navigation()
    }

    private fun openTaskPage(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/task").navigation()
    }

    private fun openVoiceReward(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/lover/voiceReward").navigation()
    }

    private fun openHeartContractDetail(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        LoverTracker.openDetail(0, "我的-心动缔约-查看详情")
    }

    private fun onCpZoneClick(view: View) {
        // With a user space, the CP zone opens for the session uid and its event is tracked after
        // navigating. Without one, the exclusive space event is tracked first and then its page
        // opens.
        if (!DensityUtil.isFastClick(view)) return
        if (UserSessionHelper.hasUserSpace()) {
            TheRouter.build("/user/cpZone").withInt("fromUid", UserSessionHelper.uid).navigation()
            ShushuTracker.track(CpZoneClickEvent("1"))
        } else {
            ShushuTracker.track(ExclusiveSpaceClickEvent("1"))
            TheRouter.build("/user/ExclusiveSpace").navigation()
        }
    }

    private fun onRelationUpgradeClick(view: View) {
        // showGuide is true when the rank info's redDot is above 0. The elvis binds before the
        // comparison, so a missing config or rank info gives 0 and therefore false.
        if (!DensityUtil.isFastClick(view)) return
        val config = viewModel.getMasterConfig()
        val node = TheRouter.build("/user/relationUpgrade")
            .withString("source", "我的关系升段")
            .withBoolean("showGuide", config?.relationUpgradeRankInfo?.redDot ?: 0 > 0)
        node.navigation()
    }

    private fun onRelationUpgradeClickAndClear(view: View) {
        // Does the same navigation as onRelationUpgradeClick, then hides the mine_relation_upgrade
        // node.
        if (!DensityUtil.isFastClick(view)) return
        val config = viewModel.getMasterConfig()
        val node = TheRouter.build("/user/relationUpgrade")
            .withString("source", "我的关系升段")
            .withBoolean("showGuide", config?.relationUpgradeRankInfo?.redDot ?: 0 > 0)
        node.navigation()
        RedPointDao.getInstance().hideNode("mine_relation_upgrade")
    }

    private fun onSingerEntryClick(view: View) {
        // State 0 opens the in-review page and 1 opens the info page. Any other value, null
        // included, tracks the apply click and opens the apply page. The label for state 0 still
        // reads as apply.
        if (!DensityUtil.isFastClick(view)) return
        val singerState = viewModel.getMasterConfig()?.singerState
        when (singerState) {
            0 -> TheRouter.build("/user/singerCertificationInReview").navigation()
            1 -> TheRouter.build("/user/singerInfo").navigation()
            else -> {
                ShushuTracker.track(SingerApplyClickEvent("我的"))
                TheRouter.build("/user/singerApply").navigation()
            }
        }
    }

    private fun onFeedbackClick(view: View) {
        // manualFeedback equal to 1 opens the in-app feedback page. Otherwise the customer service
        // route opens and the MINE_VIP_CHAT node is hidden.
        if (!DensityUtil.isFastClick(view)) return
        if (viewModel.getMasterConfig()?.manualFeedback == 1) {
            TheRouter.build("/user/feedback").navigation()
        } else {
            TheRouter.build("/user/qiYu").navigation()
            RedPointDao.getInstance().hideNode("MINE_VIP_CHAT")
        }
    }

    private fun onFamilyEntryClick(view: View) {
        // Does nothing until a config is loaded. Clearing familyEnterRedPoint before navigating
        // stops updateFamilyEntry from showing the plain dot again. familyId above 0 opens tab 1,
        // otherwise tab 0.
        if (!DensityUtil.isFastClick(view)) return
        val config = viewModel.getMasterConfig() ?: return
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("familyEnterRedPoint"), false)
        if (config.familyId > 0) {
            TheRouter.build("/family/square").withInt("tabIndex", 1).withString("source", "我的家族入口").navigation()
        } else {
            TheRouter.build("/family/square").withInt("tabIndex", 0).withString("source", "我的家族入口").navigation()
        }
    }

    private fun onPrettyUidClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // Opens the config's mall URL, which is null if no config is loaded, then tracks the
        // click.
        MyUrlSpan.clickAction(this, viewModel.getMasterConfig()?.prettyUidMallUrl)
        val event = PrettyUidClickEvent()
        ShushuTracker.track(event)
    }

    private fun onBackButtonClick(view: View) {
        onBack()
    }

    // endregion

    // region Navigation methods

    private fun openSignIn(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/sign").navigation()
    }

    private fun openOrderGuruAuth(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/orderGuruAuth").navigation()
    }

    private fun openInviteIncome(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/inviteIncome").navigation()
    }

    private fun openVipPage(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/payment/vip").withString("pageSource", "我的").navigation()
    }

    private fun openPetsGame(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/game/petsGame").navigation()
    }

    private fun openInviteCode(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/InputInviteCode").navigation()
    }

    private fun openOrderMessage(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/orderMessage").navigation()
    }

    private fun openSaleRank(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // Passes type 2 together with the session uid.
        TheRouter.build("/room/saleRank").withInt("type", 2).withInt("uid", UserSessionHelper.uid).navigation()
    }

    private fun openSettings(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // The click is tracked before navigating.
        val event = SettingClickEvent()
        ShushuTracker.track(event)
        TheRouter.build("/user/moreSetting").navigation()
    }

    private fun openCommonSetting(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/realcommon/setting").navigation()
    }

    private fun openFeedback(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/feedback").navigation()
    }

    private fun openDarkGameWall(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/bbs/darkGameWall").withString("source", "我的").navigation()
    }

    private fun openGoldTeacherCenter(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/user/goldTeacherCenter").navigation()
    }

    private fun openEchoValley(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // Opens through EchoValleyLauncher with the same source label that several other routes
        // here use.
        EchoValleyLauncher.open("我的")
    }

    // endregion
}
