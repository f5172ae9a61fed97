/*
 * Runs the app's bottom-tab home screen. Up to four tab fragments are built once per instance, and
 * each tab view's tag holds its index in the fragment list. The chosen tab lives in the static
 * ToolbarHelper.currentTabPosition. Clicks, intent extras, routing extras and bus events all write
 * that value and then call selectTab and updateTabStates to show and highlight it. init() runs a
 * fixed sequence (views, tabs, intent, startup state), then posts delayed Runnables to the
 * app-wide handler, and onDestroy removes those. onResume replays actions stored in preferences
 * and restarts timers, but takes a shorter path when it follows onNewIntent.
 */
package me.gardavo.one.module.app.ui;

import redpointview.RedPointListener;
import redpointview.RedPointViewListener;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import cynoZa.LocalCacheKeys;

import badge.BadgeHelper;

import notification.NotificationHelper;

import me.gardavo.one.R;
import me.gardavo.one.module.app.ui.fragment.BBSMainNewFragment;
import me.gardavo.one.module.app.ui.fragment.CPMainAFragment;
import me.gardavo.one.module.app.ui.fragment.HaremMainFragment;
import me.gardavo.one.module.app.ui.fragment.PersonFragment;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.HeartBean;
import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.model.app.event.ConnectEvent;
import me.gardavo.venus.base.model.app.event.GuideDoubleClickEvent;
import me.gardavo.venus.base.model.app.event.MainTabDoubleClickEvent;
import me.gardavo.venus.base.model.bbs.event.NewComerSignInToMessageEvent;
import me.gardavo.venus.base.model.chat.event.C2CSendTextEvent;
import me.gardavo.venus.base.model.chat.event.IMOfflineEvent;
import me.gardavo.venus.base.model.chat.event.MainPageEvent;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.LocalBroadcastReceiver;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.AppTriggerEventHelper;
import me.venus.base.util.CacheHelper;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.GiftArtLoader;
import me.venus.base.util.InputLayoutHelper;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SceneChecker;
import me.venus.base.util.SpUtil;
import me.venus.base.util.ToolbarHelper;
import me.venus.base.util.WifiStateHelper;
import me.gardavo.venus.base.util.marquee.MarqueeRunner;
import me.gardavo.venus.base.view.BottomRecordVoiceDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.TabView;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.common.ImConnectTask;
import me.gardavo.venus.lib.im.model.IMOfflineExt;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.third.ImPushReporter;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.lib.redpoint.RedPointConfig;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.db.RedPointStore;
import me.gardavo.venus.lib.redpoint.model.RedPointNode;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;
import me.gardavo.venus.lib.shushu.property.ShushuPropertyHelper;
import me.gardavo.venus.lib.yearmonster.YearMonsterManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.app.helper.AppLaunchHelper;
import me.gardavo.venus.module.app.helper.ActEnterHelper;
import me.gardavo.venus.module.app.helper.DataHelper;
import me.gardavo.venus.module.app.helper.FishFloatManager;
import me.gardavo.venus.module.app.helper.LaunchStateHelper;
import me.gardavo.venus.module.app.helper.LbsHelper;
import me.gardavo.venus.module.app.ui.view.GameMarketPromotionDialog;
import me.venus.module.chat.helper.GroupJoinManager;
import me.venus.module.chat.helper.LocationHelper;
import me.gardavo.venus.module.common.helper.AppUpdateHelper;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.ClaimHelper;
import me.gardavo.venus.module.common.helper.InviteDialogHelper;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.LoginNoticeHelper;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.NotifyOpenRoomPageHelper;
import me.gardavo.venus.module.common.helper.PageTrackHelper;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;
import me.gardavo.venus.module.common.helper.PopupHelper;
import me.gardavo.venus.module.common.helper.PopupWindowListHelper;
import me.gardavo.venus.module.common.helper.RouteReporter;
import me.gardavo.venus.module.common.helper.SecretHelper;
import me.gardavo.venus.module.common.helper.SignStatHelper;
import me.gardavo.venus.module.common.helper.StartupHelper;
import me.gardavo.venus.module.common.helper.TopTipHelper;
import me.gardavo.venus.module.common.helper.UserProtocDialogHelper;
import me.gardavo.venus.module.common.helper.NewUserHelper;
import me.gardavo.venus.module.common.helper.RoomSupportStatus;
import me.gardavo.venus.module.common.helper.UserActionHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.bottomtip.BottomPopHelper;
import me.gardavo.venus.module.common.helper.guide.GuideClickHelper;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.lover.helper.FleetTipHelper;
import me.gardavo.venus.module.lover.helper.GiftConnectHelper;
import me.gardavo.venus.module.lover.helper.LoverHelper;
import me.gardavo.venus.module.room.helper.RoomGuideTask;
import me.gardavo.venus.module.room.service.RoomPlaymateService;
import me.gardavo.venus.module.room.service.RoomService;
import me.gardavo.venus.module.room.service.TextMatchService;
import me.gardavo.venus.module.room.service.VoiceMatchService;
import me.gardavo.venus.module.user.helper.FloatPanelHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.helper.QiyuCustomerServiceManager;
import me.gardavo.venus.module.user.helper.UserCenterHelper;
import me.gardavo.venus.module.user.helper.YoungModeHelper;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.lib.click.ClickDoubleManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each tab view's tag is its index into fragments, so every position check reads the tags rather
 * than fixed numbers. With the BBS tab hidden, the message and mine tabs move down one slot:
 * message becomes 1 and mine becomes 2 instead of 2 and 3.
 */
public class Main extends BaseActivity implements View.OnClickListener {
    /**
     * onNewIntent sets this extra on the incoming intent. onResume reads it and removes it, so
     * only the single resume after a new intent skips the full resume work.
     */
    public static final String EXTRA_FROM_NEW_INTENT = "fromNewIntent";

    /**
     * Filled in tab order: cp, then bbs when shown, then harem, then mine. A fragment is appended
     * only while its field is still null, so list index and tab tag stay equal.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Collected through addTabChangeListener and handed to userProtocolDialogHelper.bindListeners
     * each time initHelpersAndStart runs.
     */
    private final List<RoomSupportStatus.TabChangeListener> tabChangeListeners = new ArrayList<>();
    /**
     * Starting tab index. No code here changes it, and a main_position extra or main_current extra
     * overrides it during init.
     */
    private int initialPosition = 0;
    /**
     * Window for the back-key double press. With presses at 0 ms and 1500 ms, the gap of 1500 is
     * at most 2000, so the second press moves the task to the back.
     */
    private final long doublePressIntervalMs = 2000L;
    /**
     * Starts at 0, so the first back press compares against a wall-clock time far more than 2000
     * ms earlier and only shows the hint toast.
     */
    private long lastBackPressTime = 0L;
    View gameTabBgView;
    View mainTabLayout;
    FrameLayout containerLayout;
    TabView cpTab;
    TabView bbsTab;
    TabView messageTab;
    TabView mineTab;
    FrameLayout actEnterLayout;
    DynamicImageView actEnterView;
    ImageView mainBgView;
    public FleetTipHelper inviteTipHelper;
    public LbsHelper lbsHelper;
    public ActEnterHelper actEnterHelper;
    private WrapFragmentManager fragmentManager;
    private CPMainAFragment cpFragment;
    private BBSMainNewFragment bbsFragment;
    private HaremMainFragment haremFragment;
    private PersonFragment mineFragment;
    private RedPointNode haremRedPointNode;
    private RedPointNode mineRedPointNode;
    private RedPointListener messageRedPointListener;
    private RedPointListener mineRedPointListener;
    private RedPointNode ssRedPointNode;
    private RedPointListener cpRedPointListener;
    private RedPointNode bbsRedPointNode;
    private RedPointListener bbsRedPointListener;
    private StartupHelper startupHelper;
    private ClaimHelper userInfoHelper;
    private SignStatHelper signStatHelper;
    private LoginNoticeHelper loginNoticeHelper;
    private GuideHelper newbieGuideHelper;
    private PopupHelper popupHelper;
    private UserProtocDialogHelper userProtocolDialogHelper;
    private InviteDialogHelper accountHelper;
    private UserActionHelper adHelper;
    private MediaPlayNewHelper mediaPlayHelper;
    private FishFloatManager orientationHelper;
    private AnimatorSet tabAnimator;
    private RoomGuideTask roomEnterHelper;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private WifiStateHelper wifiStateHelper;
    private SecretHelper secretHelper;
    private DataHelper dataHelper;
    private GuideClickHelper guideHelper;
    private FloatPanelHelper floatPanelHelper;
    /**
     * Holds the launch counter as read before this launch's increment. The first launch sees 0 and
     * stores 1, and the second launch sees 1. tryEnterRoom acts only when the value is 1.
     */
    private int appStartUpCount;

    /**
     * Registered on AppEventBus in initData and removed in onDestroy. It broadcasts
     * ACTION_NOVICE_GUIDE_SHOW with an empty Bundle only when the heartbeat's flag equals 1. Any
     * other value does nothing.
     */
    private AppEventBus.ActEventListener heartBeatListener = new AppEventBus.ActEventListener() {
        @Override
        public void onHeartBeat(@NonNull HeartBean heartBean) {
            // The flag is boxed and the next comparison with 1 unboxes it, so this early return is
            // what keeps a missing flag from throwing.
            if (heartBean.getShowNoviceGuide() == null) return;
            if (heartBean.getShowNoviceGuide() == 1) {
                Bundle bundle = new Bundle();
                BroadcastSender.send(bundle, "ACTION_NOVICE_GUIDE_SHOW");
            }
        }
    };

    // 布局和初始化
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Only delegates. All screen setup is in init().
        super.onCreate(bundle);
    }

    @Override
    protected void init() {
        // Views must be looked up first, because initTabs, initView and handleIntentTab all read
        // the tab views and their tags.
        initViews();
        // Must exist before initStartupState calls selectTab, which passes it to
        // WrapFragmentManager.replace.
        fragmentManager = new WrapFragmentManager(getSupportFragmentManager());
        // Builds the fragment list and gives each visible tab its index tag. handleIntentTab casts
        // those tags, so they must be set before it runs.
        initTabs(saveInstanceState);
        // Runs before handleIntentTab. It resets currentTabPosition to initialPosition, then to the
        // main_position extra if present; handleIntentTab may then change it before
        // initStartupState selects that tab.
        initView();
        // Maps a main_current or main_position extra to a tab index and posts routePageTask 100 ms
        // later for the tab1/tab2 extras.
        handleIntentTab();
        // Selects whatever index the previous steps left in currentTabPosition, after binding
        // red-point listeners.
        initStartupState();
        // Posts the one-shot Runnables to the app-wide handler. onDestroy removes each of them by
        // reference.
        scheduleDelayedTasks();
        secretHelper = new SecretHelper(this);
        // Stores the action bar and navigation bar heights in the shared barConfig for other code
        // to read.
        WeApplicationContext.getInstance().barConfig.actionBarHeight = ImmersionBar.getActionBarHeight(this);
        WeApplicationContext.getInstance().barConfig.navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        // startCheck runs here and again on every full onResume.
        if (secretHelper != null) {
            secretHelper.startCheck();
        }
        // The first check passes force=true, which calls update(true, true). Later resumes call
        // update(true) instead.
        updateNetworkState(true);
        // Concatenating with an empty string turns a null country code into the text null instead
        // of throwing.
        String country = "" + AppCommonUtils.getCountryCode(null);
        SlsLogger.getInstance().logEvent("country", "", "", country);
        // Records the open time and resets the outside-room start marker to 0 on every creation of
        // this screen.
        SpUtil.putLong(LocalCacheKeys.deviceScopedKey("openAppTime"), System.currentTimeMillis());
        SpUtil.putLong(LocalCacheKeys.deviceScopedKey("outsideRoomTimeStart"), 0L);
        // Runs last, so views, tabs and the selected position already exist when the data helpers
        // attach.
        initData();
    }

    private void initViews() {
        mainBgView = findViewById(R.id.main_bg);
        containerLayout = findViewById(R.id.container);
        mainTabLayout = findViewById(R.id.mainTabLayout);
        gameTabBgView = findViewById(R.id.gameTabBgView);
        cpTab = findViewById(R.id.tab_jzql);
        bbsTab = findViewById(R.id.tab_bbs);
        messageTab = findViewById(R.id.tab_message);
        mineTab = findViewById(R.id.tab_mine);
        actEnterLayout = findViewById(R.id.actEnterLayout);
        actEnterView = findViewById(R.id.actEnterView);
    }

    private void initView() {
        // currentTabPosition is static and outlives a previous instance of this screen, so it is
        // reset here on every creation before any extra is applied.
        ToolbarHelper.currentTabPosition = initialPosition;
        // Set true here and set false only after super.onDestroy in onDestroy.
        LaunchStateHelper.isForeground = true;

        // Intent处理
        Intent intent = getIntent();
        if (intent != null) {
            // Uses the current value as the default, so an intent without main_position keeps
            // initialPosition.
            ToolbarHelper.currentTabPosition = intent.getIntExtra("main_position", ToolbarHelper.currentTabPosition);
        }

        // 用户信息
        if (UserSessionHelper.currentUser != null) {
            CrashReport.setUserId(UserSessionHelper.getUserId());
        }

        // EventBus注册
        EventBus.getDefault().register(this);
        if (ImManager.isLoggedIn()) {
            EventBus.getDefault().post(new IMOfflineEvent());
        }

        // 屏幕尺寸
        {
            // Caches the raw display size in pixels on the shared application context and logs it.
            WeApplicationContext.getInstance().screenWidth = getResources().getDisplayMetrics().widthPixels;
            WeApplicationContext.getInstance().screenHeight = getResources().getDisplayMetrics().heightPixels;
            LogUtil.info("wx", "width=" + WeApplicationContext.getInstance().screenWidth + ", height=" + WeApplicationContext.getInstance().screenHeight);
        }

        // Tab点击监听
        cpTab.setOnClickListener(this);
        bbsTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        // 未登录时同步青少年模式
        if (!UserSessionHelper.isLoggedIn()) {
            // Young-mode sync runs here only for users who are not logged in. Logged-in users are
            // checked in onResume.
            YoungModeHelper.syncYoungMode();
        }

        // 初始化辅助类
        newbieGuideHelper = new GuideHelper(getRootView());

        // 版本更新红点
        int tag = SpUtil.getInt("lastTagVersionCode", 0);
        if (AppCommonUtils.getFixedCodeValue() >= tag) {
            RedPointDao.getInstance().clearNode("MINE_VERSION");
        }
    }

    private void initData() {
        initShushuListener();
        // showGrayBg 1 greys the whole root view, 2 greys only the tab bar, and any other value
        // leaves both alone.
        if (ConfigTable.config.showGrayBg == 1) {
            InputLayoutHelper.INSTANCE.applyGrayBg(getRootView());
        }
        if (ConfigTable.config.showGrayBg == 2) {
            InputLayoutHelper.INSTANCE.applyGrayBg(mainTabLayout);
        }
        // onResume calls tryShowFloat and onPause calls stopTimers on this object without null
        // checks, so it has to be created here in init.
        orientationHelper = new FishFloatManager(this);
        dataHelper = new DataHelper(this);
        dataHelper.attach(this);

        // 活动入口
        showActEnter();

        // 480000 ms is eight minutes.
        AppTriggerEventHelper.INSTANCE.schedule(1, this, 480000L);

        // Registers the four tab ids with ClickDoubleManager. onClick separately detects double
        // taps with its own 220 ms check.
        ClickDoubleManager.register(R.id.tab_jzql);
        ClickDoubleManager.register(R.id.tab_bbs);
        ClickDoubleManager.register(R.id.tab_message);
        ClickDoubleManager.register(R.id.tab_mine);
        observeBusEvents();

        // 设置心跳监听回调
        AppEventBus.INSTANCE.addListener(heartBeatListener);

        // 初始化辅助类
        initPermissionHelper();

        WeApplicationContext.getInstance().initAfterMain();
        PageTrackHelper.INSTANCE.register(this);
    }

    // ==================== 生命周期 ====================

    @Override
    protected void onResume() {
        super.onResume();

        // Read before any work, because the extra is removed further down on the short path.
        boolean fromNewIntent = getIntent() != null && getIntent().getBooleanExtra(EXTRA_FROM_NEW_INTENT, false);

        // Runs on every resume, including the short path after onNewIntent, so actions stored in
        // preferences are picked up whenever this screen returns.
        handlePendingAction();

        // 青少年模式提示
        WEUserInfo user = UserSessionHelper.currentUser;
        if (user != null && YoungModeHelper.isYoungMode(user.getUid())) {
            TheRouter.build("/user/youngModeDesc").navigation();
        }

        // 绑定手机号检查
        checkBindPhone();

        // After onNewIntent, the extra is removed and the method returns, so the next ordinary
        // resume does the full work. onNewIntent has already updated the tab states for this case.
        if (fromNewIntent) {
            getIntent().removeExtra(EXTRA_FROM_NEW_INTENT);
            return;
        }

        LaunchStateHelper.onResumed(this);

        // 打开房间页面
        NotifyOpenRoomPageHelper openRoomHelper = NotificationHelper.pendingOpenRoomHelper;
        // Shows a room-page helper left pending on NotificationHelper, if one exists.
        if (openRoomHelper != null) {
            openRoomHelper.show();
        }

        updateTabStates();
        AppLaunchHelper.start();

        // Each full resume posts both location Runnables again, one second and two seconds later,
        // on the app-wide handler.
        scheduleLocationTasks();
        registerLocalReceiver();
        // 20 * 1000 is a 20 s interval passed to MessageSender's timer.
        MessageSender.startTimer(20 * 1000L);

        // Today's date string is compared with the stored request session. When they differ, for
        // example after midnight, the login session is refreshed.
        if (!TextUtils.equals(DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())
                , AppCommonUtils.getRequestSession())) {
            LoginHelper.refreshSession();
        }

        // Paired with pause() in onPause, so the marquee only runs while this screen is in front.
        MarqueeRunner.getInstance().setRunning(true);

        if (secretHelper != null) {
            secretHelper.startCheck();
        }
        updateNetworkState(false);

        orientationHelper.tryShowFloat();
        showFloatPanel();
    }

    /**
     * When the one-shot actionDirect flag is set, the flag is cleared and the stored actions run
     * at once. Otherwise they run 10 ms later on the root view, and onDestroy removes that post.
     */
    private void handlePendingAction() {
        if (SpUtil.getBoolean("actionDirect", false)) {
            SpUtil.putBoolean("actionDirect", false);
            pendingActionTask.run();
        } else {
            getRootView().postDelayed(pendingActionTask, 10);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops what onResume started: the marquee, the float timers and the float panel.
        MarqueeRunner.getInstance().pause();
        orientationHelper.stopTimers();
        pauseFloatPanel();
    }

    @Override
    public void onDestroy() {
        // Clears the current-activity reference in the shared barConfig before any release work.
        WeApplicationContext.getInstance().barConfig.currentActivity = null;
        if (wifiStateHelper != null) {
            wifiStateHelper.release();
        }
        if (userInfoHelper != null) {
            userInfoHelper.release();
        }
        if (signStatHelper != null) {
            signStatHelper.release();
        }
        // Removes every Runnable this screen posted on its root view: pending actions, the message
        // guide, the guide dismissal and the page routing.
        if (getRootView() != null) {
            getRootView().removeCallbacks(pendingActionTask);
            getRootView().removeCallbacks(mainMessageGuideTask);
            getRootView().removeCallbacks(dismissGuideTask);
            getRootView().removeCallbacks(routePageTask);
        }
        // Drops anything queued on this screen's own main-thread handler.
        mainHandler.removeCallbacksAndMessages(null);
        dismissGuide();
        // Must be unregistered, or the default EventBus would keep delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);

        // Besides removing the four red-point UI listeners, this clears every callback and message
        // on the app-wide handler. That includes ones posted there by other code. It runs before
        // the individual removals below.
        removeRedPointListeners();

        WeApplicationContext.getInstance().handler.removeCallbacks(initAfterLoginTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(notifyPermissionTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(cacheClearTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(locationCheckTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(roomPopupTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(roomEnterTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(locationRefreshTask);
        WeApplicationContext.getInstance().handler.removeCallbacks(protocolDialogTask);

        ShushuPropertyHelper.clear();
        PermissionRequestHelper.getInstance().release();
        if (mediaPlayHelper != null) {
            mediaPlayHelper.release();
        }
        AppEventBus.INSTANCE.removeListener(heartBeatListener);
        // LaunchStateHelper.isForeground is cleared only after the base class has finished its own
        // teardown.
        super.onDestroy();
        LaunchStateHelper.isForeground = false;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Only delegates. onKeyDown calls it with true on a confirmed double back press.
        return super.moveTaskToBack(nonRoot);
    }

    // ==================== Tab管理 ====================

    private void initTabs(Bundle saveInstanceState) {
        setupTabsAndFragments(saveInstanceState);
    }

    /**
     * Indices outside the fragment list are ignored, and currentTabPosition is left as the caller
     * set it. For example, with BBS hidden the list has three entries, so index 3 changes nothing.
     * A valid index also re-runs the year-monster check and updates the activity entry for the new
     * tab.
     */
    private void selectTab(int position) {
        if (position >= 0 && position < fragments.size()) {
            ToolbarHelper.currentTabPosition = position;
            WrapFragmentManager.replace(fragmentManager, fragments.get(position), R.id.container);
            YearMonsterManager.getInstance().detect();
            showActEnter();
        }
    }

    /**
     * ActEnterHelper is created and attached on first use, then updated for the current tab each
     * time a tab is selected.
     */
    private void showActEnter() {
        if (actEnterHelper == null) {
            actEnterHelper = new ActEnterHelper(actEnterLayout, actEnterView);
            actEnterHelper.attach(this);
        }
        actEnterHelper.update(ToolbarHelper.currentTabPosition);
    }

    /**
     * Highlights exactly one tab and resets the other three. If the current index matches no
     * visible tab, no branch runs and every tab keeps its previous look.
     */
    private void updateTabStates() {
        if (isCpTabSelected()) {
            cpTab.clickView();
            bbsTab.resetView();
            messageTab.resetView();
            mineTab.resetView();
        } else if (isBbsTabSelected()) {
            cpTab.resetView();
            bbsTab.clickView();
            messageTab.resetView();
            mineTab.resetView();
        } else if (isMessageTabSelected()) {
            cpTab.resetView();
            bbsTab.resetView();
            messageTab.clickView();
            mineTab.resetView();
        } else if (isMineTabSelected()) {
            cpTab.resetView();
            bbsTab.resetView();
            messageTab.resetView();
            mineTab.clickView();
        }
    }

    /**
     * The visibility check runs first and short-circuits, so the int cast only runs on tabs that
     * received an index tag. The BBS tab gets no tag when it is hidden.
     */
    private boolean isCpTabSelected() {
        return cpTab.getVisibility() == View.VISIBLE && ToolbarHelper.currentTabPosition == (int) cpTab.getTag();
    }

    private boolean isBbsTabSelected() {
        return bbsTab.getVisibility() == View.VISIBLE && ToolbarHelper.currentTabPosition == (int) bbsTab.getTag();
    }

    private boolean isMessageTabSelected() {
        return messageTab.getVisibility() == View.VISIBLE && ToolbarHelper.currentTabPosition == (int) messageTab.getTag();
    }

    private boolean isMineTabSelected() {
        return mineTab.getVisibility() == View.VISIBLE && ToolbarHelper.currentTabPosition == (int) mineTab.getTag();
    }

    /**
     * Tags are handed out in order. With BBS shown the tags are cp 0, bbs 1, message 2, mine 3.
     * With BBS hidden they are cp 0, message 1, mine 2. The fragments are appended in the same
     * order, so a tab's tag is its fragment's index.
     */
    private void setupTabsAndFragments(Bundle saveInstanceState) {
        cpTab.setText(getString(R.string.tab_find_qv));
        cpTab.setIconResId(R.drawable.tab_bar_icon_cp_a_normal, R.drawable.tab_bar_icon_cp_a_selected);
        cpTab.setTextColorResId(R.color.tab_item_color_qv_a);

        bbsTab.setText(getString(R.string.tab_sq_qv));
        bbsTab.setIconResId(R.drawable.tab_bar_icon_find_a_normal, R.drawable.tab_bar_icon_find_a_selected);
        bbsTab.setTextColorResId(R.color.tab_item_color_qv_a);

        messageTab.setText(getString(R.string.tab_msg_qv));
        messageTab.setIconResId(R.drawable.tab_bar_icon_message_a_normal, R.drawable.tab_bar_icon_message_a_selected);
        messageTab.setTextColorResId(R.color.tab_item_color_qv_a);

        mineTab.setText(getString(R.string.tab_mine_qv));
        mineTab.setIconResId(R.drawable.tab_bar_icon_mine_a_normal, R.drawable.tab_bar_icon_mine_a_selected);
        mineTab.setTextColorResId(R.color.tab_item_color_qv_a);

        int position = 0;

        // CP Tab
        if (cpFragment == null) {
            // Fragments come from the base-class helper together with the saved state. Each
            // registerTab key below ("cp", "bbs", "msg", "mine") follows the same order.
            cpFragment = reSaveInstanceStateFragment(saveInstanceState, CPMainAFragment.class, 0, true);
            fragments.add(cpFragment);
            ToolbarHelper.registerTab("cp");
        }
        // Post-increment gives cp index 0 and moves position on to the next visible tab.
        cpTab.setTag(position++);

        // BBS Tab（条件显示）
        if (ConfigTable.config.getApp_bbs_show_v2() == 1) {
            if (bbsFragment == null) {
                bbsFragment = reSaveInstanceStateFragment(saveInstanceState, BBSMainNewFragment.class, 0, true);
                fragments.add(bbsFragment);
                ToolbarHelper.registerTab("bbs");
            }
            bbsTab.setVisibility(View.VISIBLE);
            bbsTab.setTag(position++);
        } else {
            // A hidden BBS tab gets no tag. Every reader checks visibility before casting the tag.
            bbsTab.setVisibility(View.GONE);
        }

        // Harem Tab
        if (haremFragment == null) {
            haremFragment = reSaveInstanceStateFragment(saveInstanceState, HaremMainFragment.class, 0, true);
            fragments.add(haremFragment);
            ToolbarHelper.registerTab("msg");
        }
        messageTab.setTag(position++);

        // Mine Tab
        if (mineFragment == null) {
            mineFragment = reSaveInstanceStateFragment(saveInstanceState, PersonFragment.class, 0, true);
            fragments.add(mineFragment);
            ToolbarHelper.registerTab("mine");
        }
        // Mine is always last, so there is no increment.
        mineTab.setTag(position);
    }

    /**
     * main_current holds a fragment's simple class name and takes priority. BBS is chosen only
     * while its tab is visible. A non-empty unknown name leaves the position unchanged.
     * main_position is used only when main_current is empty. For example, main_current
     * "HaremMainFragment" with BBS hidden gives index 1.
     */
    private void handleIntentTab() {
        Intent intent = getIntent();
        if (intent == null) return;
        String stickClassTag = intent.getStringExtra("main_current");
        if (TextUtils.equals(stickClassTag, CPMainAFragment.class.getSimpleName())) {
            ToolbarHelper.currentTabPosition = (int) cpTab.getTag();
        } else if (TextUtils.equals(stickClassTag, BBSMainNewFragment.class.getSimpleName())
                && bbsTab.getVisibility() == View.VISIBLE) {
            ToolbarHelper.currentTabPosition = (int) bbsTab.getTag();
        } else if (TextUtils.equals(stickClassTag, HaremMainFragment.class.getSimpleName())) {
            ToolbarHelper.currentTabPosition = (int) messageTab.getTag();
        } else if (TextUtils.equals(stickClassTag, PersonFragment.class.getSimpleName())) {
            ToolbarHelper.currentTabPosition = (int) mineTab.getTag();
        }
        // 未指定页面类名时按位置切换
        if (TextUtils.isEmpty(stickClassTag) && intent.hasExtra("main_position")) {
            ToolbarHelper.currentTabPosition = intent.getIntExtra("main_position", ToolbarHelper.currentTabPosition);
        }
        // routePageTask is a single shared instance. A later call replaces its intent before an
        // earlier post has run.
        routePageTask.intent = intent;
        getRootView().postDelayed(routePageTask, 100);
    }

    @Override
    public void onClick(View view) {
        // Each tab stores its last click time under tag_time_key, which is separate from the index
        // tag read below.
        Object lastClickTime = view.getTag(R.id.tag_time_key);
        long now = SystemClock.elapsedRealtime();
        int id = view.getId();
        // The index tag is read through its string form. Only the four tab views have this
        // listener, and a hidden BBS tab cannot be clicked.
        if (view.getTag() != null) {
            int position = NumberFormatUtil.getInstance().parseInt(view.getTag().toString());
            // Switching to a different tab records the page, hides the newbie guide, logs
            // click_bbs for the BBS fragment, and offers the game-market popup when switching to
            // index 0.
            if (position != ToolbarHelper.currentTabPosition) {
                me.gardavo.venus.lib.shushu.EventBus.trackPage(getTabPageName(position));
                dismissGuide();
                if (TextUtils.equals(fragments.get(position).getClass().getSimpleName(),
                        BBSMainNewFragment.class.getSimpleName())) {
                    Analytics.getInstance().track("click_bbs");
                }
                if (SceneChecker.isGameMarketEnabled() && position == 0) {
                    showGameMarketPromotion();
                }
            }
            ToolbarHelper.currentTabPosition = position;
        }
        // Runs even when the same tab is tapped again, so the fragment is replaced and the entry
        // view refreshed each time.
        selectTab(ToolbarHelper.currentTabPosition);
        // 220ms内再次点击视为双击
        if (lastClickTime != null && now - (Long) lastClickTime < 220L) {
            if (id == R.id.tab_bbs) {
                EventBus.getDefault().post(new MainTabDoubleClickEvent(BBSMainNewFragment.class.getSimpleName()));
            } else if (id == R.id.tab_message) {
                EventBus.getDefault().post(new MainTabDoubleClickEvent(HaremMainFragment.class.getSimpleName()));
            }
        } else {
            WEUserInfo user = UserSessionHelper.currentUser;
            if ((user != null ? user.getAppConfig() : UserConfig.getFromCache()).getSwitchVoice() > 0
                    && !SceneChecker.isMuteScene() && !SceneChecker.isAudioOccupied()) {
                if (mediaPlayHelper == null) {
                    mediaPlayHelper = new MediaPlayNewHelper(this);
                }
                mediaPlayHelper.play(R.raw.tab_c, null, null);
            }
        }
        // Stored after the check, so the next tap is measured against this one.
        view.setTag(R.id.tag_time_key, Long.valueOf(now));
        updateTabStates();
        clearFirstTimeRedPoint();
        // The first cp tap builds the chain ClaimHelper, then SignStatHelper, then
        // LoginNoticeHelper, and shows it. The signStatHelper null check makes this happen once.
        // It is skipped entirely if initHelpersAndStart already created that helper.
        if (id == R.id.tab_jzql && signStatHelper == null) {
            if (userInfoHelper == null) {
                userInfoHelper = new ClaimHelper(this);
            }
            signStatHelper = new SignStatHelper(this);
            if (loginNoticeHelper == null) {
                loginNoticeHelper = new LoginNoticeHelper(this);
            }
            userInfoHelper.setNext(signStatHelper);
            signStatHelper.setNext(loginNoticeHelper);
            userInfoHelper.show();
        }
        showFloatPanel();
    }

    @Override
    public void routePage(Intent intent) {
        String name1 = intent.getStringExtra("tab1");
        String name2 = intent.getStringExtra("tab2");
        if (TextUtils.isEmpty(name1)) {
            return;
        }
        switch (name1) {
            case "bbs":
                if (bbsTab.getVisibility() == View.VISIBLE) {
                    ToolbarHelper.currentTabPosition = (int) bbsTab.getTag();
                }
                break;
            case "ccp":
            case "room":
                if (cpTab.getVisibility() == View.VISIBLE) {
                    ToolbarHelper.currentTabPosition = (int) cpTab.getTag();
                }
                break;
            case "message":
                if (messageTab.getVisibility() == View.VISIBLE) {
                    ToolbarHelper.currentTabPosition = (int) messageTab.getTag();
                }
                break;
            case "mine":
                if (mineTab.getVisibility() == View.VISIBLE) {
                    ToolbarHelper.currentTabPosition = (int) mineTab.getTag();
                }
                break;
            default:
                break;
        }

        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // Stops before selectTab when the index left by earlier code does not fit the current
        // fragment list.
        if (ToolbarHelper.currentTabPosition < 0 || ToolbarHelper.currentTabPosition >= fragments.size()) {
            return;
        }
        selectTab(ToolbarHelper.currentTabPosition);
        updateTabStates();
        if (TextUtils.isEmpty(name2)) {
            return;
        }
        String source = intent.getStringExtra("source");
        if (TextUtils.equals(name1, "message")) {
            int taskUid = intent.getIntExtra("taskUid", 0);
            fragments.get(ToolbarHelper.currentTabPosition).selectTab(name2, source, String.valueOf(taskUid));
        } else {
            fragments.get(ToolbarHelper.currentTabPosition).selectTab(name2, source);
        }
    }

    @Override
    protected BaseFragment[] saveInstanceStateFragments() {
        // The array follows tab order, so the base class sees fragments in the same order as the
        // tab tags.
        return fragments.toArray(new BaseFragment[fragments.size()]);
    }

    // ==================== EventBus事件 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(C2CSendTextEvent event) {
        // Messages with empty text or uid 0 are dropped. The uid is turned into a string for both
        // the send request and the IMTO target.
        if (TextUtils.isEmpty(event.getText()) || event.getUid() == 0) {
            return;
        }
        IMTO imto = new IMTO(event.getUid() + "", "", "");
        ImSender.sendText(new ImSendRequest(event.getUid() + "", 1), event.getText(), new ImSendCallback(), imto);
    }

    @Deprecated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainPageEvent event) {
        // Unlike the other routing paths, this one matches the full class name. When nothing
        // matches, it falls back to index 0. A child class name is passed on to the chosen
        // fragment.
        if (event == null) return;
        if (fragments == null || fragments.isEmpty()) {
            initTabs(null);
        }
        int positionTab = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (TextUtils.equals(event.getPageClassName(), fragments.get(i).getClass().getName())) {
                positionTab = i;
                break;
            }
        }
        ToolbarHelper.currentTabPosition = positionTab;
        selectTab(positionTab);
        BaseFragment fragment = fragments.get(positionTab);
        if (!TextUtils.isEmpty(event.getPageChildClassName())) {
            fragment.selectTabByClass(event.getPageChildClassName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewComerSignInToMessageEvent event) {
        if (messageTab != null) {
            // performClick goes through onClick, so this switch gets the same tracking, sound and
            // helper setup as a real tap.
            messageTab.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GuideDoubleClickEvent event) {
        if (event == null) return;
        // The guide is shown only for a visible cp tab and only when it is not already showing.
        // dispatchTouchEvent dismisses it on the next touch.
        if (cpTab != null && cpTab.getVisibility() == View.VISIBLE) {
            if (guideHelper == null) {
                guideHelper = new GuideClickHelper();
            }
            if (guideHelper.isShowing()) return;
            guideHelper.show(getRootView(), cpTab);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMOfflineEvent event) {
        // imOfflineHandled debounces reconnects. While a connect is queued, further offline and
        // connectivity events are ignored. connectIm clears the flag when it runs.
        if (event == null || imOfflineHandled) {
            return;
        }
        imOfflineHandled = true;
        getRootView().postDelayed(imOfflineTask, 1500);
    }

    private boolean imOfflineHandled = false;
    private final Runnable imOfflineTask = () -> connectIm();

    private void connectIm() {
        imOfflineHandled = false;
        // The flag is already cleared, so a later event can schedule a new attempt even when this
        // one is skipped because the screen is finishing.
        if (isFinishing()) return;
        new ImConnectTask().connect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectEvent event) {
        if (event == null) return;
        // Only a connectivity event reporting a network queues a reconnect, 2000 ms later, and
        // only if none is already pending.
        boolean hasNet = event.isHasNet();
        if (hasNet && !imOfflineHandled) { // 如果有网
            imOfflineHandled = true;
            getRootView().postDelayed(imOfflineTask, 2000);
        }
    }

    // 工具方法

    public SignStatHelper getChatListHelper() {
        // Returns null until the first cp tap or initHelpersAndStart has created the helper.
        return signStatHelper;
    }

    public ClaimHelper getUserInfoHelper() {
        return userInfoHelper;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch hides the double-click guide and records its coordinates for popup
        // placement. A one-shot consumeTouch flag swallows exactly one event. While the bottom pop
        // helper is a showing BottomRecordVoiceDialog, returning false keeps the touch from
        // reaching this screen's views.
        if (guideHelper != null && guideHelper.isShowing()) {
            guideHelper.dismiss();
        }
        PopupWindowListHelper.touchX = (int) ev.getX();
        PopupWindowListHelper.touchY = (int) ev.getY();
        if (PopupWindowListHelper.consumeTouch) {
            PopupWindowListHelper.consumeTouch = false;
            return true;
        }
        BottomPopHelper popHelper = bottomPopHelper;
        if (popHelper instanceof BottomRecordVoiceDialog && popHelper.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the absolute gap, so a second press within 2000 ms on either side of the stored
        // time counts. It always returns true for back, so back never finishes this screen. It
        // either moves the task to the back or shows the hint and stores the press time.
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Math.abs(currentTime - lastBackPressTime) <= doublePressIntervalMs) {
                Toaster.cancel();
                moveTaskToBack(true);
            } else {
                lastBackPressTime = currentTime;
                // The hint text is the double-press string followed directly by the app name.
                AppCommonUtils.showToast(getString(R.string.double_press_to_leave) + getString(R.string.app_name));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    /**
     * The helper is created and attached once. force=true calls the two-argument update and false
     * calls the one-argument one. Any exception is printed and swallowed, so init and onResume
     * carry on.
     */
    public void updateNetworkState(boolean force) {
        try {
            if (wifiStateHelper == null) {
                wifiStateHelper = new WifiStateHelper(this, false);
                wifiStateHelper.attach(true);
            }
            if (force) {
                wifiStateHelper.update(true, true);
            } else {
                wifiStateHelper.update(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addTabChangeListener(RoomSupportStatus.TabChangeListener tabChangeListener) {
        tabChangeListeners.add(tabChangeListener);
    }

    /**
     * 页面启动后做路由
     */
    public class RoutePageTask implements Runnable {
        Intent intent;

        private RoutePageTask() {
        }

        @Override
        public void run() {
            if (intent != null) {
                routePage(intent);
            }
        }
    }

    private RoutePageTask routePageTask = new RoutePageTask();

    /** 聊天引导 */
    private final Runnable mainMessageGuideTask = new Runnable() {
        @Override
        public void run() {
            List unList = WeApplicationContext.getInstance().dataHolder.chatHolder.getUnreadList();
            if (unList == null || unList.isEmpty()) {
                return;
            }
            GuideHelper.GuideTipConfig config = new GuideHelper.GuideTipConfig();
            config.id = "mainMessage";
            config.offsetY = 48;
            String count = unList.size() <= 99 ? unList.size() + "" : "99+";
            config.text = getString(R.string.guide_main_message, count);
            config.anchorView = messageTab;
            config.arrowDirection = 1;
            config.arrowMarginStart = DensityUtil.dp(8);
            config.arrowMarginTop = config.arrowMarginBottom = DensityUtil.dp(7);
            config.bubbleRadius = DensityUtil.dp(18);
            config.iconRes = R.drawable.icon_news_fte_small;
            config.style = 0;
            config.cornerRadius = DensityUtil.dp(5);
            config.backgroundRes = R.drawable.gradient_corner_ff7435ca_ffd095ff;
            config.setArrowRes(R.drawable.icon_news_sanjiao, R.drawable.icon_news_sanjiao);
            config.textColorRes = R.color.c_ffffff;
            newbieGuideHelper.show(config);
        }
    };
    private final Runnable dismissGuideTask = () -> dismissGuideDelayed();

    /**
     * Consumes three stored one-shot actions. An app-link URL is opened and cleared. The JSON
     * extra is cleared in finally, even when parsing fails, which leaves ext null. If the parsed
     * extra has a path, it is routed and the method returns before reactionUrl is read, so
     * reactionUrl stays stored for a later run.
     */
    private final Runnable pendingActionTask = new Runnable() {
        @Override
        public void run() {
            String url = SpUtil.getString("actionAppLinkUrl", null);
            if (!TextUtils.isEmpty(url)) {
                SpUtil.putString("actionAppLinkUrl", "");
                MyUrlSpan.clickAction(Main.this, url, false);
            }

            IMOfflineExt ext = null;
            try {
                String json = SpUtil.getString("actionJsonUrl", "");
                ext = JSON.parseObject(json, IMOfflineExt.class);
            } catch (Exception ignore) {
            } finally {
                SpUtil.putString("actionJsonUrl", "");
            }
            if (ext != null && !TextUtils.isEmpty(ext.getPath())) {
                routeActionExt(ext);
                return;
            }

            String reactionUrl = SpUtil.getString("reactionUrl", "");
            SpUtil.putString("reactionUrl", "");
            if (!TextUtils.isEmpty(reactionUrl)) {
                IMOfflineExt e = new IMOfflineExt();
                e.setPath(reactionUrl);
                routeActionExt(e);
            }
        }
    };

    /**
     * Ignores the result code, message and data. Any answer refreshes the cp fragment's tab count
     * and shows the invite tip.
     */
    private final MineMasterConfigCache.ConfigCallback configCallback = new MineMasterConfigCache.ConfigCallback() {
        @Override
        public void onResult(int ret, String msg, MineMasterConfig data) {
            if (cpFragment != null) {
                cpFragment.onTabCountChanged();
            }
            showInviteTips();
        }
    };

    /**
     * Reports the jump with type 1, then opens the URL. The push report of type 2 happens only
     * when the open succeeded and the extra has an id above 0, or has both mt and it. For example,
     * a success with id 5 is reported, but a success with mt set and it null is not.
     */
    private void routeActionExt(IMOfflineExt ext) {
        String url = ext.getPath();
        if (TextUtils.isEmpty(url)) return;
        RouteReporter.report(1, url);
        MyUrlSpan.clickAction(getContext(), url, false, new MyUrlSpan.Callback() {
            @Override
            public void callback(boolean success) {
                if (success && ((ext.getId() != null && ext.getId() > 0) || (ext.getMt() != null && ext.getIt() != null))) {
                    ImPushReporter.enqueueType(2);
                    LogUtil.debug("route", "report jump data, success=" + success);
                } else {
                    LogUtil.debug("route", "no report, success=" + success);
                }
            }
        });
    }

    /**
     * Each of these is posted to the app-wide handler and removed by reference in onDestroy.
     * Keeping them as fields is what makes that removal possible.
     */
    private final Runnable initAfterLoginTask = () -> initAfterLogin();
    private final Runnable notifyPermissionTask = () -> reportNotifyPermissionIfActive();
    private final Runnable cacheClearTask = Main::clearLocalCache;
    private final Runnable locationCheckTask = () -> refreshLocationState();
    private final Runnable locationRefreshTask = () -> requestWxLocation();
    private final Runnable roomEnterTask = () -> tryEnterRoom();
    private final Runnable protocolDialogTask = () -> showProtocolDialog();

    /**
     * Static, so the queued cache clear holds no reference to this screen.
     */
    private static void clearLocalCache() {
        CacheHelper.INSTANCE.clearCache();
    }

    /**
     * Restarts the startup helpers when LbsHelper is missing or inactive. It pulls a location at
     * most once an hour of server time: |now - last| must be at least 3,600,000 ms, and both
     * permission checks must pass. lastRequestTime is static and shared with requestWxLocation, so
     * whichever of the two runs first inside the hour makes the other skip.
     */
    private void refreshLocationState() {
        if (isFinishing()) return;
        if (lbsHelper == null || !lbsHelper.isActive()) {
            initHelpersAndStart();
        }
        long interval = ConfigTable.config.getCurrentServerTimeStamp() - LocationHelper.lastRequestTime;
        if (Math.abs(interval) >= 60 * 60 * 1000L) {
            // 已授权，才可拉取一次
            if (LocationHelper.isLocationGranted(this) && LocationHelper.isWxAuthorized(this)) {
                LogUtil.info("wx", "首页已授权，拉取经纬度");
                LocationHelper helper = new LocationHelper(this);
                helper.requestLocation();
                LocationHelper.lastRequestTime = ConfigTable.config.getCurrentServerTimeStamp();
            }
        }
    }

    /**
     * The same hourly gate as refreshLocationState, without the helper restart. It is posted one
     * second after that one on each full resume.
     */
    private void requestWxLocation() {
        if (isFinishing()) {
            return;
        }
        long interval = ConfigTable.config.getCurrentServerTimeStamp() - LocationHelper.lastRequestTime;
        if (Math.abs(interval) >= 60 * 60 * 1000) {
            // 已授权，才可拉取一次
            if (LocationHelper.isLocationGranted(this) && LocationHelper.isWxAuthorized(this)) {
                LogUtil.info("wx", "首页已授权，拉取经纬度");
                LocationHelper helper = new LocationHelper(this);
                helper.requestLocation();
                LocationHelper.lastRequestTime = ConfigTable.config.getCurrentServerTimeStamp();
            }
        }
    }

    /**
     * Helpers are created only once, but the chain links are rebuilt on every call. Since && binds
     * tighter than ||, a logged-in user goes straight from startup to the login notice when the cp
     * tab is selected or the cp center guide has not been shown. Everyone else passes through
     * claim and sign stat first. Beyond that, the chain runs login notice, popup, invite dialog,
     * user action. The protocol dialog sits ahead of startup.
     */
    private void initHelpersAndStart() {
        if (startupHelper == null) {
            startupHelper = new StartupHelper(this);
        }
        if (userInfoHelper == null) {
            userInfoHelper = new ClaimHelper(this);
        }
        if (signStatHelper == null) {
            signStatHelper = new SignStatHelper(this);
        }
        if (loginNoticeHelper == null) {
            loginNoticeHelper = new LoginNoticeHelper(this);
        }
        if (popupHelper == null) {
            popupHelper = new PopupHelper(this);
        }
        if (userProtocolDialogHelper == null) {
            userProtocolDialogHelper = new UserProtocDialogHelper(this);
        }
        if (accountHelper == null) {
            accountHelper = new InviteDialogHelper(this);
        }
        if (adHelper == null) {
            adHelper = new UserActionHelper(this);
        }
        if (isCpTabSelected() && UserSessionHelper.isLoggedIn() || UserSessionHelper.isLoggedIn() && !AppCommonUtils.isCpCenterGuideShown()) {
            startupHelper.setNext(loginNoticeHelper);
        } else {
            startupHelper.setNext(userInfoHelper);
            userInfoHelper.setNext(signStatHelper);
            signStatHelper.setNext(loginNoticeHelper);
        }
        loginNoticeHelper.setNext(popupHelper);
        popupHelper.setNext(accountHelper);
        accountHelper.setNext(adHelper);
        userProtocolDialogHelper.setNext(startupHelper);
        userProtocolDialogHelper.bindListeners(tabChangeListeners);

        // A pending protocol dialog ends the method here, which also skips the gift-connect start
        // below.
        if (userProtocolDialogHelper.isPending()) return;
        // When isWithinRegisterDays(1, 3) holds, the protocol dialog waits 30 s. Otherwise it
        // waits 10 s on the cp tab while the cp center guide is unseen, and shows at once in every
        // other case.
        if (UserSessionHelper.isWithinRegisterDays(1, 3)) {
            WeApplicationContext.getInstance().handler.postDelayed(protocolDialogTask, 30 * 1000L);
        } else {
            if (isCpTabSelected() && !AppCommonUtils.isCpCenterGuideShown()) {
                WeApplicationContext.getInstance().handler.postDelayed(protocolDialogTask, 10 * 1000);
            } else {
                userProtocolDialogHelper.show();
            }
        }

        if (SpUtil.getBoolean("hasGetGiftConnect", false)) {
            GiftConnectHelper.getInstance().start();
        }
    }

    /**
     * Posted 200 ms after init. It runs the update check, seeds red points, fetches the master
     * config (answered through configCallback), and refreshes the user center.
     */
    private void initAfterLogin() {
        if (isFinishing()) return;
        AppUpdateHelper.checkUpdate(Main.this);
        updateRedPoints();
        MineMasterConfigCache.fetchMasterConfig(Main.this, configCallback, false, false);
        QiyuCustomerServiceManager.getInstance().init();
        UserCenterHelper.refresh(null);
    }

    /**
     * Kotlin-typed wrapper so the permission callback can start the helper chain.
     */
    private Unit onPermissionCallback() {
        initHelpersAndStart();
        return null;
    }

    /**
     * LbsHelper is created and given its callback once, but start() runs on every call.
     */
    private void initPermissionHelper() {
        if (lbsHelper == null) {
            lbsHelper = new LbsHelper();
            lbsHelper.attach(Main.this);
            lbsHelper.setPermissionCallback(() -> {
                onPermissionCallback();
                return null;
            });
        }
        lbsHelper.start();
    }

    /**
     * FleetTipHelper is created and attached on first use, then shown on the root view each time.
     */
    private void showInviteTips() {
        if (inviteTipHelper == null) {
            inviteTipHelper = new FleetTipHelper();
            inviteTipHelper.attach(this);
        }
        inviteTipHelper.show(getRootView());
    }

    /**
     * Delays in order: initAfterLogin 200 ms, permission report 1 s, cache clear 2 s, room entry
     * 10 s, today popup 60 s. The tracked event gets 10 * 60 * 1000 = 600,000 ms, which is ten
     * minutes.
     */
    private void scheduleDelayedTasks() {
        WeApplicationContext.getInstance().handler.postDelayed(initAfterLoginTask, 200);
        WeApplicationContext.getInstance().handler.postDelayed(notifyPermissionTask, 1000);
        WeApplicationContext.getInstance().handler.postDelayed(cacheClearTask, 2000);
        WeApplicationContext.getInstance().handler.postDelayed(roomPopupTask, 60 * 1000L);
        WeApplicationContext.getInstance().handler.postDelayed(roomEnterTask, 10 * 1000);

        if (UserSessionHelper.isLoggedIn()) {
            LoverHelper.INSTANCE.trackEvent("新用户符合条件触发", 10 * 60 * 1000L);
        }
    }

    private void scheduleLocationTasks() {
        WeApplicationContext.getInstance().handler.postDelayed(locationCheckTask, 1000);
        WeApplicationContext.getInstance().handler.postDelayed(locationRefreshTask, 2000);
    }

    /**
     * Reports type 2 when notifications are enabled and 3 when they are not, with an empty URL.
     */
    private void reportNotifyPermission() {
        NotifyPermission permission = NotifyPermission.getInstance();
        boolean hasPermission = permission.isEnabled(this);
        RouteReporter.report(hasPermission ? 2 : 3, "");
    }

    private void reportNotifyPermissionIfActive() {
        if (isFinishing()) return;
        reportNotifyPermission();
    }

    /**
     * The launcher badge is written only where BadgeHelper reports support.
     */
    private void updateAppBadge(int count) {
        if (!BadgeHelper.isUnsupported()) {
            BadgeHelper.setBadgeCount(this, count);
        }
    }

    /**
     * Red-point listeners are bound before the badge is set and the tab is selected. The clock-in
     * and recommend-subject keys store whole days since the epoch, written only while they are
     * still 0. For example, 172,800,000 ms divided by 86,400,000 gives 2. A leftover group id from
     * an earlier run is quit and cleared.
     */
    private void initStartupState() {
        initRedPoints();
        updateAppBadge(RedPointManager.getInstance().getBadgeCount());
        getRootView().postDelayed(redPointRefreshTask, 1000);
        selectTab(ToolbarHelper.currentTabPosition);
        TopTipHelper.getInstance().refresh();
        if (WeApplicationContext.getInstance().dataHolder != null) {
            if (!WeApplicationContext.getInstance().dataHolder.isLoaded()) {
                getRootView().postDelayed(mainMessageGuideTask, 1000);
                getRootView().postDelayed(dismissGuideTask, 4000);
            }
        }
        getRootView().postDelayed(cpZoneTipTask, 1000);
        // 如果本地记录打卡时间为0，则赋值为当前时间
        if (SpUtil.getLong(LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), 0) == 0) {
            SpUtil.putLong(LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), System.currentTimeMillis() / (1000 * 3600 * 24));
        }
        if (SpUtil.getLong(LocalCacheKeys.deviceScopedKey("bbsRecoSubjectTime"), 0) == 0) {
            SpUtil.putLong(LocalCacheKeys.deviceScopedKey("bbsRecoSubjectTime"), System.currentTimeMillis() / (1000 * 3600 * 24));
        }
        // 启动次数
        appStartUpCount = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("appStartUpTime"), 0);
        // The counter is read before being raised, so the stored value is always one ahead of
        // appStartUpCount for the rest of this run.
        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("appStartUpTime"), appStartUpCount + 1);

        String key = GroupJoinManager.getInstance().getKaiheiId();
        if (!TextUtils.isEmpty(key)) {
            LogUtil.info("wx", "打开app仍在开黑大厅，退出清除:" + key);
            GroupJoinManager.getInstance().quitGroup2(key, null, false);
            GroupJoinManager.getInstance().clearKaiheiId();
        }
    }

    /**
     * Posted for 60 s and removed in onDestroy.
     */
    private final Runnable roomPopupTask = () -> showTodayPopup();
    /**
     * Despite its name, this runs preloadGiftArt, one second after startup.
     */
    private final Runnable redPointRefreshTask = () -> preloadGiftArt();

    /**
     * Skipped while finishing. Otherwise it preloads the gift-art font and refreshes the
     * false-lovers red-point config.
     */
    private void preloadGiftArt() {
        if (isFinishing()) return;
        GiftArtLoader.preload(ConfigTable.config.giftArtFontUrl);
        initRedPointManager();
    }

    private void dismissGuide() {
        if (newbieGuideHelper != null) {
            newbieGuideHelper.dismiss();
        }
    }

    private void dismissGuideDelayed() {
        dismissGuide();
    }

    /**
     * Does nothing while a mic session, voice or text match, running room or playmate session is
     * active. It runs the room guide without the popup limit only when isWithinRegisterDays(1, 7)
     * holds, on the launch where appStartUpCount is 1, and only if the enterRoom flag is still
     * false.
     */
    private void tryEnterRoom() {
        if (isFinishing()) return;
        if (InteractiveMicManager.getInstance().hasActiveInfo() || VoiceMatchService.isMatching() || RoomService.hasRunningRoom()
                || RoomPlaymateService.isPlaying() || TextMatchService.isMatching()) return;
        boolean hasSeenRoom = SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("enterRoom"), false);
        if (UserSessionHelper.isWithinRegisterDays(1, 7) &&
                appStartUpCount == 1 &&
                !hasSeenRoom) {
            if (roomEnterHelper == null) {
                roomEnterHelper = new RoomGuideTask(this);
            }
            roomEnterHelper.setLimitedPopup(false);
            roomEnterHelper.run();
        }
    }

    private void initShushuListener() {
        me.gardavo.venus.lib.shushu.EventBus.register(new ShushuEvent());
    }

    /**
     * Nodes that RedPointManager does not return stay null and get no listener. Each listener
     * drives one tab's unread view: HAREM_MAIN the message tab, MINE_MAIN mine, SS cp, BBS_MAIN
     * bbs. The updateValue calls with null then run for all four keys.
     */
    private void initRedPoints() {
        haremRedPointNode = RedPointManager.getInstance().getNode("HAREM_MAIN");
        mineRedPointNode = RedPointManager.getInstance().getNode("MINE_MAIN");
        bbsRedPointNode = RedPointManager.getInstance().getNode("BBS_MAIN");
        ssRedPointNode = RedPointManager.getInstance().getNode("SS");
        messageRedPointListener = new RedPointViewListener(messageTab.getUnreadView(), true);
        mineRedPointListener = new RedPointViewListener(mineTab.getUnreadView(), true);
        cpRedPointListener = new RedPointViewListener(cpTab.getUnreadView(), true);
        bbsRedPointListener = new RedPointViewListener(bbsTab.getUnreadView(), true);
        if (haremRedPointNode != null) {
            haremRedPointNode.addUIListener(messageRedPointListener);
        }
        if (mineRedPointNode != null) {
            mineRedPointNode.addUIListener(mineRedPointListener);
        }
        if (ssRedPointNode != null) {
            ssRedPointNode.addUIListener(cpRedPointListener);
        }
        if (bbsRedPointNode != null) {
            bbsRedPointNode.addUIListener(bbsRedPointListener);
        }
        RedPointDao.getInstance().updateValue("HAREM_MAIN", null);
        RedPointDao.getInstance().updateValue("MINE_MAIN", null);
        RedPointDao.getInstance().updateValue("BBS_MAIN", null);
        RedPointDao.getInstance().updateValue("SS", null);
        NewUserHelper.onInstall();
    }

    /**
     * Runs from initAfterLogin. The ROOM_MAIN and NEW_OPEN_APP_BBS dots set here each get a count
     * of 1 until their preference flag is set, and clearFirstTimeRedPoint sets those flags and
     * clears the dots on a tab tap. With app_hougong_show at 0, the designation request dot and
     * the "-6" store entry are removed.
     */
    private void updateRedPoints() {
        RedPointDao.getInstance().clearNode("MINE_INVITE_TIPS");
        if (ConfigTable.config.getApp_hougong_show() == 0) {
            RedPointManager.getInstance().getNode("MINE_DESIGNATION_REQUEST");
            RedPointDao.getInstance().clearNode("MINE_DESIGNATION_REQUEST");
            RedPointStore.getInstance().remove(WELoversUserInfo.createMapKey("-6"));
        }
        if (UserSessionHelper.isNewUser() &&
                !SpUtil.getBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_HOME_PAGE"), false)) {
            RedPointDao.getInstance().saveValue("ROOM_MAIN", new RedPointValue().setCircleCount(1));
        }
        if (!SpUtil.getBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_BBS"), false)) {
            RedPointDao.getInstance().saveValue("NEW_OPEN_APP_BBS", new RedPointValue().setCircleCount(1));
        }
        if (SpUtil.getBoolean("PREF_KEY_UPGRADE_3_2_USER", false)) {
            if (!SpUtil.getBoolean("PREF_MINE_CHAT_SET", false)) {
                RedPointDao.getInstance().saveValue("MINE_SETTING_CHAT", new RedPointValue().setCircleCount(1));
            }
        }
    }

    private void initRedPointManager() {
        RedPointConfig.refreshFalseLovers();
    }

    /**
     * Each listener is removed only from a node that was found, matching the null checks in
     * initRedPoints.
     */
    private void removeRedPointListeners() {
        if (haremRedPointNode != null) {
            haremRedPointNode.removeUIListener(messageRedPointListener);
        }
        if (mineRedPointNode != null) {
            mineRedPointNode.removeUIListener(mineRedPointListener);
        }
        if (ssRedPointNode != null) {
            ssRedPointNode.removeUIListener(cpRedPointListener);
        }
        if (bbsRedPointNode != null) {
            bbsRedPointNode.removeUIListener(bbsRedPointListener);
        }
        WeApplicationContext.getInstance().handler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps the fragment at the index to the page code tracked on tab switches, "2" through "5" in
     * tab order. Any other class gives null.
     */
    private String getTabPageName(int position) {
        String tabName = fragments.get(position).getClass().getSimpleName();
        if (TextUtils.equals(tabName, CPMainAFragment.class.getSimpleName())) {
            return "2";
        }
        if (TextUtils.equals(tabName, BBSMainNewFragment.class.getSimpleName())) {
            return "3";
        }
        if (TextUtils.equals(tabName, HaremMainFragment.class.getSimpleName())) {
            return "4";
        }
        if (TextUtils.equals(tabName, PersonFragment.class.getSimpleName())) {
            return "5";
        }
        return null;
    }

    // ==================== 其他回调相关 ====================

    // region other

    private void registerLocalReceiver() {
        // The local broadcast receiver is registered only when IM is neither logged in nor logging
        // in.
        if (!ImManager.isCurrentUserLoggedIn() && !ImManager.isLoggingIn()) {
            LocalBroadcastReceiver.register(this, true);
        }
    }

    /** 判断是否需要弹窗 */
    private void showTodayPopup() {
        // Uses the same busy checks as tryEnterRoom. It reads a per-day counter keyed by
        // todayPopTime plus the server-time date, and runs the limited room popup only while that
        // counter is below 3.
        if (InteractiveMicManager.getInstance().hasActiveInfo() || VoiceMatchService.isMatching() || RoomService.hasRunningRoom()
                || RoomPlaymateService.isPlaying() || TextMatchService.isMatching()) return;
        long timeStamp = ConfigTable.config.getCurrentServerTimeStamp();
        String today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), timeStamp);
        int todayCount = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("todayPopTime" + today), 0);
        if (todayCount < 3) {
            if (roomEnterHelper == null) {
                roomEnterHelper = new RoomGuideTask(this);
            }
            roomEnterHelper.setLimitedPopup(true);
            roomEnterHelper.run();
        }
    }

    /**
     * The float panel is shown only on the message and mine tabs and paused on the others. Its
     * height is 82% of the screen in integer math: 2000 px gives 2000 * 82 / 100 = 1640.
     */
    private void showFloatPanel() {
        // 仅消息和我能显示
        if (isMessageTabSelected() || isMineTabSelected()) {
            if (floatPanelHelper == null) {
                floatPanelHelper = new FloatPanelHelper(getRootView());
                floatPanelHelper.attach(this);
            }
            floatPanelHelper.setHeight(DensityUtil.getScreenHeight() * 82 / 100);
        } else {
            pauseFloatPanel();
        }
    }

    private void pauseFloatPanel() {
        if (floatPanelHelper != null) {
            floatPanelHelper.pause();
        }
    }

    /**
     * Posted only from initHelpersAndStart, after userProtocolDialogHelper has been created there.
     */
    private void showProtocolDialog() {
        userProtocolDialogHelper.show();
    }

    private static void onHomeSkinConfigUpdated(Object value) {
    }

    /**
     * The wifiState bus value must be an Integer, because it is cast before being passed to the
     * helper.
     */
    private void onWifiStateChanged(Object value) {
        if (wifiStateHelper != null) {
            wifiStateHelper.onStateChanged((Integer) value);
        }
    }

    /**
     * Both observers are tied to this screen's lifecycle, so LiveDataBus stops delivering when it
     * is destroyed.
     */
    private void observeBusEvents() {
        LiveDataBus.getInstance().with("updateHomeSkinConfig").observe(this, value -> onHomeSkinConfigUpdated(value));
        LiveDataBus.getInstance().with("wifiState").observe(this, value -> onWifiStateChanged(value));
    }

    /**
     * A one-shot popup. Empty stored content does nothing. If building the protobuf message
     * throws, the error is printed and popup stays null, so nothing is shown and the stored
     * content is kept. The content is cleared only after the dialog has been shown.
     */
    private void showGameMarketPromotion() {
        String content = SpUtil.getString(LocalCacheKeys.deviceScopedKey("gameMarketPromotionPop"), "");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        IMOtherPb.IMGameMarketPromotionPopup popup = null;
        try {
            IMOtherPb.IMGameMarketPromotionPopup.Builder builder = IMOtherPb.IMGameMarketPromotionPopup.newBuilder();
            com.googlecode.protobuf.format.Iu4e28L_2.Ll丨1(content, builder);
            popup = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (popup == null) {
            return;
        }
        GameMarketPromotionDialog dialog = new GameMarketPromotionDialog();
        dialog.setPopup(popup);
        dialog.show(getSupportFragmentManager(), GameMarketPromotionDialog.class.getSimpleName());
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("gameMarketPromotionPop"), "");
    }

    /**
     * The per-user key defaults to true, so the cp zone tip shows once per user, one second after
     * startup, and the flag is then set to false.
     */
    private final Runnable cpZoneTipTask = new Runnable() {
        @Override
        public void run() {
            if (SpUtil.getBoolean("PREF_CP_ZONE_FIRST_TIPS" + UserSessionHelper.getKeySuffix(), true)) {
                MessageSender.showCpZoneTips();
                SpUtil.putBoolean("PREF_CP_ZONE_FIRST_TIPS" + UserSessionHelper.getKeySuffix(), false);
            }
        }
    };

    private void checkBindPhone() {
        BindPhoneHelper.startBind(this, new BindPhoneHelper.BindPhoneNextAction(this) {
            @Override
            public void action() {
            }
        }, "main");
    }

    /**
     * For a new user who has not yet had the home flag set, any tab tap sets it and clears
     * ROOM_MAIN. Otherwise, the first tap that lands on a visible BBS tab sets the BBS flag and
     * clears NEW_OPEN_APP_BBS.
     */
    private void clearFirstTimeRedPoint() {
        if (UserSessionHelper.isNewUser() &&
                !SpUtil.getBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_HOME_PAGE"), false)) {
            SpUtil.putBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_HOME_PAGE"), true);
            RedPointDao.getInstance().clearNode("ROOM_MAIN");
        } else if (isBbsTabSelected() &&
                !SpUtil.getBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_BBS"), false)) {
            SpUtil.putBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MAIN_BBS"), true);
            RedPointDao.getInstance().clearNode("NEW_OPEN_APP_BBS");
        }
    }

    // endregion

    @Override
    protected void onNewIntent(Intent intent) {
        // The extra must be set before setIntent, so the onResume that follows sees it and takes
        // the short path.
        if (intent != null) {
            intent.putExtra(EXTRA_FROM_NEW_INTENT, true);
            setIntent(intent);
        }
        super.onNewIntent(intent);
        // When the base check returns true, the tab is not re-resolved from the new intent.
        if (checkMayNeedOverActivity()) return;
        // Re-runs the extra mapping and re-posts routePageTask for the new intent, then selects
        // and highlights the result.
        handleIntentTab();
        selectTab(ToolbarHelper.currentTabPosition);
        updateTabStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2002 is passed to PermissionRequestHelper. Every code still reaches
        // the base class.
        if (2002 == requestCode) {
            PermissionRequestHelper.getInstance().handlePermissionResult(this, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected boolean handleAdAction() {
        // The stored adUrl is opened only when the base class did not handle the action and ads
        // are allowed. It is cleared before opening. The return value is always the base class's
        // result.
        boolean handled = super.handleAdAction();
        String adUrl = SpUtil.getString("adUrl", "");
        if (!handled && !TextUtils.isEmpty(adUrl) && UserSessionHelper.isAdAllowed()) {
            SpUtil.putString("adUrl", "");
            MyUrlSpan.clickAction(getContext(), adUrl, false);
        }
        return handled;
    }

    static {
        // Adds this class's name to the inherited adActivitySet when the class loads.
        adActivitySet.add(Main.class.getName());
    }
}
