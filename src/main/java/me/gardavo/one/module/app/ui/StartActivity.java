/*
 * Launch screen that holds startup until privacy consent, starts SDKs, IM, analytics and config,
 * routes any launching URI, and then hands off to login, ad or main navigation through a
 * SplashPresenter. initWithBundle shows the consent dialog and calls the base initWithBundle only
 * after agreement. init creates and starts the presenter, which afterPermission then uses to
 * choose the ad screen or the login flow. interceptAfterSetContentView inspects the launching URI
 * first: it dispatches the route and finishes when the main screen is already on the stack, and
 * otherwise stores the route in SpUtil. The navigate methods share one StartRouteCallback whose
 * jumpToMain flag decides whether this screen finishes once the target arrives.
 */
package me.gardavo.one.module.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import ShushuEvent.ChatSender;

import me.gardavo.one.R;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.ext.AppChannelProvider;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.MaxHeightScrollView;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeRefuseConcealDialog;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.model.IMOfflineExt;
import me.gardavo.venus.lib.im.third.ImPushReporter;
import me.gardavo.venus.lib.shushu.ShushuHelper;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.app.helper.AppLinkHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.LinkHelper;
import me.gardavo.venus.module.common.helper.ResourceIds;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserProtocDialogHelper;
import me.gardavo.venus.module.common.presenter.SplashPresenter;
import me.gardavo.venus.module.room.service.RoomPlaymateService;
import me.gardavo.venus.module.room.service.RoomService;
import me.gardavo.venus.module.room.service.TextMatchService;
import me.prilatec.lib.analyze.AnalyzeManager;

import contract.LaunchContract;
import routing.RouteCallback;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity implements LaunchContract.LaunchView {

    /**
     * -1 is the value when the intent has no "notifyType" extra; handleIntent compares it with 229
     * to decide whether to call openDoor.
     */
    private  int notifyType = -1;
    private LaunchContract.LaunchPresenter presenter;
    /**
     * Consent state read once in initWithBundle; the dialog callbacks never update it, so init
     * still sees the launch-time value.
     */
    private boolean privacyAgreed;

    /**
     * One callback reused by every navigate method; each call overwrites jumpToMain, so the most
     * recent navigation decides whether this screen finishes.
     */
    private StartRouteCallback routeCallback = new StartRouteCallback();

    static {
        // Runs once when the class loads, so the name is already in BaseActivity's
        // unNeedLoginPageSet before any instance exists.
        BaseActivity.unNeedLoginPageSet.add(StartActivity.class.getName());
    }

    @Override
    protected void afterPermission() {
        super.afterPermission();
        AppCommonUtils.init();

        // Guards against initializing IM twice when the process already set it up.
        if (!ImManager.isInitialized()) {
            WeApplicationContext.getInstance().initIm();
        }

        AnalyzeManager.getInstance().onStart();

        AppChannelProvider.init();
        ConfigTable.requestUpdate(); // 获取配置
        // Intent extras and VIEW URIs are handled before routing, so the open-door request and app
        // links are already dispatched when login or ad navigation starts.
        handleIntent();

        // Logged in with a splash ad goes to the ad screen with jumpToMain true, so this activity
        // finishes when it arrives; ResourceIds are loaded only on the logged-in, no-ad path.
        if (presenter.isLoggedIn()) {
            if (presenter.hasSplashAd()) {
                navigateToAdLogin(true);  //跳转广告位
            } else {
                ResourceIds.load();
                presenter.startLogin();
            }
        } else {
            presenter.startLogin();
        }
    }

    /**
     * Called from afterPermission and again from onNewIntent, so a reused instance also handles
     * each new launching intent.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        notifyType = getIntent().getIntExtra("notifyType", -1);
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action) && TextUtils.equals(Intent.ACTION_VIEW, action)) {
            Uri data = intent.getData();
            if (data != null) {
                AppLinkHelper.handleUri(data);
            }
        }
        // openDoor runs when either the notification type matches or the data string equals the
        // open-door URI, so push and link launches take the same path.
        if (notifyType == 229 || "ddkj://we.app/opendoor".equals(intent.getDataString())) {
            presenter.openDoor();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the exit transition, so the launch screen disappears without a
        // visible slide.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so they are already in place when the base
        // class's creation code runs.
        singleActivity = true;
        AccountUtils.loginState = 0;
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void init() {
        // Because privacyAgreed keeps its launch-time value, initThirdSdk runs here only when
        // consent was missing at launch, that is, after the user agreed in this session's dialog.
        if (!privacyAgreed) {
            Log.i("wx", "start init third SDK");
            WeApplicationContext.getInstance().initThirdSdk();
        }

        presenter = new SplashPresenter(this);
        initImmersionBar();
        presenter.start();

        // With a pending app link the screen opens it and finishes at once, skipping service start
        // and shortcut creation.
        if (AppLinkHelper.hasPendingLink()) {
            AppLinkHelper.openPendingLink(this);
            ActivityManager2.ActivityStack.finish(StartActivity.this);
        } else {
            WeApplicationContext.getInstance().startServices();
            // The shortcut is requested only once; createShortcut stores the flag that
            // isShortcutInstalled reads.
            if (!isShortcutInstalled()) {
                createShortcut();
            }
        }
    }

    @Override
    protected void initWithBundle(Bundle savedInstanceState) {
        privacyAgreed = WeApplicationContext.getInstance().isPrivacyAgreed();
        // Without consent the base initWithBundle is deferred until a dialog button calls it.
        if (!privacyAgreed) {
            showPrivacyDialog(savedInstanceState);
        } else {
            super.initWithBundle(savedInstanceState);
        }
    }

    /**
     * 用户协议同意协议弹框
     *
     * @param savedInstanceState
     */

    private void showPrivacyDialog(final Bundle savedInstanceState) {
        // The dialog is created lazily and reused, so a repeated call rebuilds its content instead
        // of stacking a second dialog.
        if (privacyDialog == null) {
            privacyDialog = new WeAlertDialog(this, false);
        }
        privacyDialog.setTitle(getString(R.string.hint_private_proto_title));
        // 90% of the screen width, e.g. 1080 px gives 972 px.
        int width = (int) (DensityUtil.getScreenWidth() * 9 / 10f);
        privacyDialog.setRootWidth(width);
        MaxHeightScrollView maxHeightScrollView = (MaxHeightScrollView) LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_scroller_text, null);
        // Caps the scroll area at 58% of the screen height, e.g. 2340 px gives 1357 px, so long
        // protocol text scrolls inside the dialog.
        int height = (int) (DensityUtil.getScreenHeight() * 5.8f / 10f);
        maxHeightScrollView.setMaxHeight(height);
        TextView textView = (TextView) maxHeightScrollView.findViewById(R.id.dialog_content);
        textView.setText(AppCommonUtils.buildFaceTextOnly(getContext(), UserProtocDialogHelper.getProtocolText(this), false));
        // LinkMovementMethod makes the protocol's link spans clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setGravity(Gravity.LEFT);
        privacyDialog.setDefineContentView(maxHeightScrollView);
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_bottom_text, null);
        privacyDialog.setDefineBottomLayout(bottomView);
        privacyDialog.setLeftButton(getContext().getString(R.string.repulse), view -> onRepulseClicked(view));
        // The lambda captures savedInstanceState so agreeing can resume the deferred base
        // initialization with the original bundle.
        privacyDialog.setRightButton(getContext().getString(R.string.agree), view -> onAgreeClicked(savedInstanceState, view));
        if (!privacyDialog.isShowing()) {
            privacyDialog.show();
        }
    }

    /**
     * Refusing does not exit at once; it opens a second confirmation dialog.
     */
    private void onRepulseClicked(View view) {
        privacyDialog.dismiss();
        showRefuseDialog();
    }

    /**
     * Returns true only when the link was dispatched and this activity finished; false means the
     * query was stored under "actionAppLinkUrl" for later use.
     */
    private boolean handleAppLink(String path, Uri uri) {
        if (TextUtils.equals(path, "/calendar/weekCard")) {
            ShushuHelper.track(new ChatSender());
        }
        String query = uri.getQuery();
        LogUtil.d("im_log", "routeStr1 = " + query);
        if (!TextUtils.isEmpty(query)) {
            // Every '#' becomes '?', e.g. query "page#id=5" becomes route "page?id=5".
            query = query.replace("#", "?");
        }
        LogUtil.d("im_log", "routeStr2 = " + query);

        // When the main screen is already on the stack the route is dispatched directly and this
        // launch screen closes.
        if (ActivityManager2.ActivityStack.contains(RouteBuilder.build("/common/main"))) {
            String routeStr = query;
            MyUrlSpan.clickAction((BaseActivity) StartActivity.this, routeStr, false);
            ActivityManager2.ActivityStack.finish(StartActivity.this);
            return true;
        }
        if (!TextUtils.isEmpty(query)) {
            String routeStr = query;
            SpUtil.putString("actionAppLinkUrl", routeStr);
        }
        return false;
    }

    private void createShortcut() {
        // Legacy launcher broadcast; "duplicate" false asks the launcher not to add a second icon
        // with the same name.
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 快捷方式名称
        shortcut.putExtra("duplicate", false);
        String title = getString(R.string.app_name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);

        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.white_list_app_icon);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        // The shortcut relaunches this activity as a launcher entry, bringing an existing task to
        // the front.
        Intent intent = new Intent(this, StartActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        sendBroadcast(shortcut);
        // The flag is written right after the broadcast whatever the launcher does, so
        // isShortcutInstalled returns true from then on.
        SpUtil.putBoolean("SHORTCUT_INSTALL381", true);
    }

    private WeAlertDialog privacyDialog;

    private void onAgreeClicked(Bundle savedInstanceState, View view) {
        privacyDialog.dismiss();
        // Runs the base initialization that initWithBundle deferred, then persists the agreement
        // for the next launch.
        super.initWithBundle(savedInstanceState);
        WeApplicationContext.setPrivacyAgreed(true);
    }

    private void showRefuseDialog() {
        WeRefuseConcealDialog mediaMoreDialog = new WeRefuseConcealDialog(StartActivity.this);
        // Confirm resumes startup through onRefuseConfirmed; cancel terminates the app through
        // onRefuseCancelled.
        mediaMoreDialog.setSureClickListener(clickedDialog -> onRefuseConfirmed(clickedDialog));
        mediaMoreDialog.setCancelClickListener(clickedDialog -> onRefuseCancelled(clickedDialog));
        mediaMoreDialog.show();
    }

    /**
     * Proceeds exactly like agreeing: dismisses, runs the base initialization and records
     * agreement.
     */
    private void onRefuseConfirmed(WeRefuseConcealDialog mediaMoreDialog) {
        mediaMoreDialog.dismiss();
        super.initWithBundle(saveInstanceState);
        WeApplicationContext.setPrivacyAgreed(true);
    }

    private void onRefuseCancelled(WeRefuseConcealDialog mediaMoreDialog) {
        // Finishes every activity, releases MessageSender, then ends the process.
        ActivityManager2.ActivityStack.finishAll();
        MessageSender.release();
        System.exit(0);
        showRefuseDialog();
    }


    /**
     * 白名单快捷方式是否已安装
     */
    private boolean isShortcutInstalled() {
        return SpUtil.getBoolean("SHORTCUT_INSTALL381", false);
    }

    @Override
    public void setPresenter(LaunchContract.LaunchPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public BaseActivity getHostActivity() {
        return StartActivity.this;
    }

    @Override
    public void navigateToMain(boolean action) {
        // Opens the main screen, then stops room services still running from a previous process
        // session.
        RouteHelper.navigate(getHostActivity(), 1, null);

        // Each service may be absent; it is stopped only when present and still active: the room
        // service when its voice callback is off, the playmate and text-match services when not
        // released.
        if (!ActivityManager2.ServiceLocator.isEmpty()) {

            //重启 service没清理干净
            TextMatchService textMatchService = ActivityManager2.ServiceLocator.get(TextMatchService.class);
            RoomService roomService = ActivityManager2.ServiceLocator.get(RoomService.class);
            RoomPlaymateService playmateService = ActivityManager2.ServiceLocator.get(RoomPlaymateService.class);
            if (null != roomService && !roomService.isVoiceCallbackOn()) {
                roomService.stop(null);
                LogUtil.i("wx", "重启后发现service未清理干净，清理语音房");
            }
            if (null != playmateService && !playmateService.isReleased()) {
                playmateService.stop(null);
                LogUtil.i("wx", "重启后发现service未清理干净，清理玩伴房");
            }
            if (null != textMatchService && !textMatchService.isReleased()) {
                textMatchService.stop(null);
                LogUtil.i("wx", "重启后发现service未清理干净，清理匿名聊天房");
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        return this.isFinishing();
    }

    @Override
    public void navigateToPersonComplete(boolean jumpToMain) {
        // The flag is set before navigation because onArrival reads it when the target screen
        // opens.
        routeCallback.jumpToMain = jumpToMain;
        TheRouter.build("/login/personComplete").navigation(this, routeCallback);

    }

    @Override
    public void navigateToBindPhone(boolean jumpToMain) {
        routeCallback.jumpToMain = jumpToMain;
        TheRouter.build("/user/completeDataBindPhone").navigation(this, routeCallback);
    }

    /**
     * Not part of the view contract; afterPermission calls it with true for logged-in users with a
     * splash ad.
     */
    public void navigateToAdLogin(boolean jumpToMain) {
        routeCallback.jumpToMain = jumpToMain;
        TheRouter.build("/login/ad").navigation(this, routeCallback);
    }

    @Override
    public void navigateToLoginSplash(boolean jumpToMain) {
        routeCallback.jumpToMain = jumpToMain;
        TheRouter.build("/login/splash").navigation(this, routeCallback);
    }

    @Override
    protected boolean interceptAfterSetContentView() {
        // Returns true on each path where this activity has finished itself; otherwise it defers
        // to the base class.
        Intent intent = getIntent();
        if (intent != null) {
            LogUtil.d("im_log", "open app intent data=" + intent.getData());
            if (intent.getExtras() != null) {
                LogUtil.d("im_log", "bundle=" + JSON.toJSONString(intent.getExtras()));
            }
            ImPushReporter.handleIntent(intent);
        }
        String host = null, path = null;
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            host = data.getHost();
            path = data.getPath();
            // URIs on the app-link host go to handleAppLink; every other URI is rewritten as an
            // internal route.
            if (TextUtils.equals("www.applink.example", host)) {
                if (handleAppLink(path, data)) {
                    return true;
                }
            } else {
                StringBuilder routeStr = new StringBuilder();
                routeStr.append("wevenus://");
                routeStr.append(host);
                routeStr.append(path);
                routeStr.append("?");
                routeStr.append(AppCommonUtils.urlEncode(data.getQuery()));
                // With the main screen present the route is recorded and dispatched and this
                // screen closes; otherwise it is saved as JSON under "actionJsonUrl" for later
                // use.
                if (ActivityManager2.ActivityStack.contains(RouteBuilder.build("/common/main"))) {
                    LinkHelper.record(1, routeStr.toString());
                    MyUrlSpan.clickAction((BaseActivity) StartActivity.this, routeStr.toString(), false);
                    ActivityManager2.ActivityStack.finish(StartActivity.this);
                    return true;
                } else {
                    if (!TextUtils.isEmpty(routeStr.toString())) {
                        IMOfflineExt ext = new IMOfflineExt();
                        ext.setPath(routeStr.toString());
                        SpUtil.putString("actionJsonUrl", JSON.toJSONString(ext));
                    }
                }
            }
        }
        // A non-root instance launched without URI data sits on top of an existing task, so it
        // closes itself and lets that task show.
        if (!isTaskRoot() && host == null && path == null) {
            ActivityManager2.ActivityStack.finish(StartActivity.this);
            return true;
        }
        return super.interceptAfterSetContentView();
    }

    @Override
    public String[] permissionNeedRequest() {
        // An empty array means this screen requests no runtime permissions.
        return new String[0];
    }

    @Override
    public void permissionLack(int requestCode, String lackPermission) {
        super.permissionLack(requestCode, lackPermission);
        // Any missing permission closes the launch screen after the base handling.
        ActivityManager2.ActivityStack.finish(StartActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first because handleIntent reads getIntent rather than the parameter.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
    }

    @Override
    public void onDestroy() {
        // presenter is null when init never ran, e.g. the app was closed while the privacy dialog
        // was showing.
        if (null != presenter) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Activity 启动器相关
     */
    public class StartRouteCallback extends RouteCallback {
        /**
         * True makes this launch screen finish once the routed target arrives; false leaves it on
         * the stack.
         */
        boolean jumpToMain = false;

        private StartRouteCallback() {}

        @Override
        public void onArrival(Navigator navigator) {
            if (jumpToMain) {
                ActivityManager2.ActivityStack.finish(StartActivity.this);
            }
        }

        @Override
        public void onFound(Navigator navigator) {}
    }
}
