/*
 * Runs the sign-in screen, which offers one-key login through OneKeyLoginHelper and the SDK's
 * OneKeyLoginManager, a phone-number entry that leads to a code page, and links to the user
 * agreement and privacy policy. init binds the views, registers with EventBus and the helper's
 * phone-info callback, then posts startOneKeyAuth; the callback opens the SDK auth page, whose
 * open and login results come back through onAuthOpenResult and onOneKeyAuthResult, and a token
 * success goes to LoginHelper with a LoginCallback that routes the user on. The isPageActive flag
 * is the shared gate: leaving the screen clears it so late SDK callbacks are dropped, and
 * startOneKeyLogin sets it again. Two delayed runnables on the root view recover from a stalled
 * SDK: a 5 second retry after the phone-info request and a 3 second status poll. Most methods
 * begin with a PatchProxy check that returns early when a patch takes over that method.
 */
package one.login;

import ActivityManager2.ActivityStack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import cynoZa.AppConstants;
import cynoZa.PrivacyLinks;

import contract.LoginContract;

import java.lang.ref.WeakReference;
import java.util.List;

import login.LoginCallbackApi;

import ShushuEvent.LoginVariant;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.ext.HttpExt;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.event.ActivityResumedEvent;
import me.gardavo.venus.base.model.app.event.OneKeyLoginReturnEvent;
import me.gardavo.venus.base.model.chat.event.LoginNewDeviceEvent;
import me.gardavo.venus.base.model.user.CountryCode;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.CacheManager;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.PhoneUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ClickableTextView;
import me.gardavo.venus.base.view.NoLineClickSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.onekeylogin.ActivityLoginListener;
import me.gardavo.venus.lib.onekeylogin.AuthResultListener;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.NewUserHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.login.helper.LoginOptionsPanel;
import me.gardavo.venus.module.login.helper.PhoneLoginView;
import me.gardavo.venus.module.login.presenter.LoginPresenterImpl;

import me.prilatec.lib.analyze.AnalyzeManager;

import one.bindphone.DimCountryCodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity2 extends BaseMVPActivity implements LoginContract.LoginView, KeyboardHelper.KeyboardListener {

    /**
     * Request code for DimCountryCodeActivity; onActivityResult only reads the country-code extra
     * when both this code and RESULT_OK match.
     */
    public static final int REQUEST_COUNTRY_CODE = 10121;

    /**
     * Static hook for PatchProxy: whenever a patch reports isSupported for a method, the method
     * returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;//热修复类，

    /**
     * Lets only the first scheduleInit after onCreate post the one-key request; onCreate sets it
     * to true and scheduleInit clears it once the post is queued.
     */
    private boolean shouldPostInit = true;
    /**
     * Gate for all asynchronous one-key results: every navigation away (links, code page, area
     * picker, phone login, feedback, typed phone text, passed prerequisites) sets it to false, and
     * only startOneKeyLogin sets it back to true. onResume does not reset it.
     */
    private boolean isPageActive = true;
    /**
     * Chooses between one-key mode and phone mode. init, hideOneKeyViews, showLoginViews and the
     * phone-info callback all branch on it, and init tags the analytics group "a" when it is true
     * and "b" when false.
     */
    private boolean useOneKeyLogin = true;
    /**
     * Posted 5000 ms after requestPhoneInfo in requestOneKeyAuth and removed in onDestroy; it only
     * acts if the helper is still busy when it fires.
     */
    Runnable retryOneKeyRunnable = this::retryOneKeyAuth;

    View titleBar;
    ImageView logoImageView;
    View logoView;
    ViewGroup oneKeyParent;
    TextView agreementTextView;
    TextView areaCodeTextView;
    EditText phoneEditText;
    TextView getCodeButton;
    CheckBox agreementCheckBox;
    FrameLayout oneKeyContainer;
    View feedbackView;
    View debugPanel;
    TextView debugStatusTextView;
    View debugOptionDefault;//内网 2.2
    View debugOptionDev;//内网 2.46
    View debugOptionTest;//预发布
    View debugOptionOnline;//线上环境
    View phoneLoginEntry;
    View contentContainer;
    View phoneLoginContainer;
    View footerView;
    View huaweiLoginView;

    /**
     * Created once by showOneKeyLayout and reused; it stays null in phone mode, so every use below
     * is null-checked.
     */
    private LoginOptionsPanel loginOptionsPanel;
    /**
     * Despite its name, this is the KeyboardHelper that reports keyboard show and hide to onShown
     * and onHidden; it is destroyed in releaseResources.
     */
    private KeyboardHelper thirdPartyLoginHelper;
    /**
     * Only created by showPhoneLayout, so it stays null in one-key mode and releaseResources
     * checks it before release.
     */
    private PhoneLoginView phoneLoginView;
    static {
        // Runs once when the class loads, adding this screen's class name to the base activity's
        // two static name sets.
        BaseActivity.unNeedLoginPageSet.add(LoginActivity2.class.getName());//界面的名称放入
        BaseActivity.adActivitySet.add(LoginActivity2.class.getName());
    }

    /**
     * Opens the user agreement web page. The tap is dropped while agreementTextView carries a tag,
     * which the phone-info callback sets when it opens the auth page and onResume clears.
     */
    private View.OnClickListener userAgreementListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95670, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The link click and startOneKeyLogin each stamp their own time and compare with the
            // other's; for example, with lastRequestTime 10,000 ms and a click at 10,300 ms the
            // gap is 300, under 500, so this click is ignored.
            lastClickTime = System.currentTimeMillis();
            if (Math.abs(lastRequestTime - lastClickTime) < 500) {
                return;
            }
            if (agreementTextView.getTag() != null) {
                return;
            }
            // Marked inactive before leaving so one-key results that arrive while the web page is
            // in front are ignored.
            isPageActive = false;
            TheRouter.build("/realcommon/web")
                    .withString("url", PrivacyLinks.WebUrlKeys.getUserAgreementUrl())
                    .withBoolean("isDirectClose", false)
                    .navigation();
        }
    };

    /**
     * Opens the privacy policy page. It stamps lastClickTime so a one-key start within 500 ms is
     * dropped, but unlike the agreement link it does not check lastRequestTime itself.
     */
    private View.OnClickListener privacyPolicyListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95671, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (agreementTextView.getTag() != null) {
                return;
            }
            isPageActive = false;
            lastClickTime = System.currentTimeMillis();
            TheRouter.build("/realcommon/web")
                    .withString("url", PrivacyLinks.WebUrlKeys.getPrivacyPolicyUrl())
                    .withBoolean("isDirectClose", false)
                    .navigation();
        }
    };

    /**
     * Registered with OneKeyLoginHelper in init and also called directly by tryOneKeyAuth with
     * code 1022 once the helper reports both init and phone info succeeded. Results are dropped
     * while the page is inactive.
     */
    private OneKeyLoginHelper.PhoneInfoCallback oneKeyLoginCallback = new OneKeyLoginHelper.PhoneInfoCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResult(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 95672, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || !isPageActive) {
                return;
            }
            // Any ThirdLoginActivity2 still on the stack is closed before the auth page is opened
            // or the loading state is cleared.
            ActivityStack.finishActivity(ThirdLoginActivity2.class);
            // Code 1022 is the only value that opens the auth page; the theme is set first because
            // it must be in place before openAuth shows the page.
            if (code == 1022) {
                if (useOneKeyLogin) {
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildOverlayConfig(getApplicationContext()), null);
                } else {
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildMainConfig(getApplicationContext()), null);
                }
                // oneKeyAuthHelper reports whether the page opened, to onAuthOpenResult, and
                // phoneAuthHelper reports the login result, to onOneKeyAuthResult.
                OneKeyLoginHelper.getInstance().openAuth(false, oneKeyAuthHelper, phoneAuthHelper);
                // The tag blocks both agreement links until onResume clears it, so taps on the
                // text behind the auth page do nothing.
                agreementTextView.setTag(1);
            } else {
                if (useOneKeyLogin) {
                    // Any other code in one-key mode goes through access$34400, which calls
                    // setLoadingVisible(false) and hides the panel's loading view.
                    access$34400(LoginActivity2.this, false);
                }
            }
        }
    };

    /**
     * Used for phone login (passed to PhoneLoginView) and for LoginNewDeviceEvent;
     * autoLoginCallback below is the one passed to LoginHelper for one-key tokens.
     */
    private LoginCallback loginCallback = new LoginCallback(this, LoginCallback.TYPE_NORMAL);//登录回调
    private LoginCallback autoLoginCallback = new LoginCallback(this, LoginCallback.TYPE_ONE_KEY);//一键登录状态

    View.OnClickListener getCodeListener = this::onGetCodeClick;
    View.OnClickListener areaCodeListener = this::onAreaCodeClick;
    View.OnClickListener phoneLoginListener = this::onPhoneLoginClick;
    View.OnClickListener oneKeyLoginListener = this::onOneKeyLoginClick;
    View.OnClickListener feedbackListener = this::onFeedbackClick;

    private WeAlertDialog alertDialog;

    /**
     * Receives login outcomes from the presenter layer. It is static and keeps the activity only
     * through a WeakReference, so a pending request does not keep a closed screen alive; each
     * method drops the result when the activity is gone or its HTTP context is finished.
     */
    public static class LoginCallback implements LoginCallbackApi {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * TYPE_ONE_KEY makes each outcome also record the one-key state with ShushuTracker and
         * marks the account switch as "onekey".
         */
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_ONE_KEY = 1;

        WeakReference<LoginActivity2> activityRef;
        int type;

        public LoginCallback(LoginActivity2 activity, int type) {
            activityRef = new WeakReference<>(activity);
            this.type = type;
        }

        @Override
        public void onLoginFailed(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 95678, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The failure is recorded before the activity check, so it is tracked even when the
            // screen has already closed.
            if (type == TYPE_ONE_KEY) {
                ShushuTracker.setOneKeyState(false);
            }
            LoginActivity2 activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.httpContextIsFinish()) {
                return;
            }

            // Code 21 shows the message in the agreement dialog instead of a toast. Code -10 also
            // opens the feedback page unless the message equals the fixed no-network text; every
            // other code only toasts the message, or a default text when the message is null.
            if (code == 21) {
                LoginActivity2.access$33300(activity, msg);
            } else {
                if (code == -10 && !"木有找到网络".equals(msg)) {
                    TheRouter.build("/user/feedback").navigation();
                }
                AppCommonUtils.showToast(msg == null ? "登录失败" : msg);
            }
        }

        @Override
        public void onLoginSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95676, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            LoginActivity2 activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.httpContextIsFinish()) {
                return;
            }

            Bundle bundle = null;
            // Unlike the failure path, success is recorded only after the activity check has
            // passed.
            if (type == TYPE_ONE_KEY) {
                ShushuTracker.setOneKeyState(true);
            }

            // Three routes: a user not yet logged in goes to route 2, with a bundle of third-party
            // profile data when any is stored; a logged-in existing user goes to route 3; a
            // logged-in new user goes to route 1.
            if (!UserSessionHelper.isLoggedIn()) {
                // The stored info array is read by fixed position, so when it is non-null it must
                // hold at least six entries: login type, nickname, sex, province, city and avatar
                // URL.
                String[] info = AppCommonUtils.getThirdLoginInfo(activity);
                if (info != null) {
                    bundle = new Bundle();
                    bundle.putString("LOGIN_TYPE", info[0]);
                    bundle.putString("nickname",info[1]);//对应着昵称
                    bundle.putInt("sex",NumberFormatUtil.getInstance().parseSex(info[2]));//对应着性别
                    bundle.putString("province",info[3]);//对应着省
                    bundle.putString("city",info[4]);//对应着城市
                    bundle.putString("headimageurl",info[5]);//对应着头像地址
                }
                RouteHelper.routeTo(activity, 2, bundle);
            } else if (!UserSessionHelper.isNewUser()) {
                RouteHelper.routeTo(activity, 3, null);
            } else {
                RouteHelper.routeTo(activity, 1, null);
            }
        }

        /**
         * Called when one login matches several accounts; it opens AccountSwitchActivity with the
         * login token and empty phone and country code.
         */
        @Override
        public void onMultiAccountLogin(List<WEUserInfo> acountList, String loginToken) {
            if (PatchProxy.proxy(new Object[]{acountList, loginToken}, this, changeQuickRedirect, false, 95677, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (type == TYPE_ONE_KEY) {
                ShushuTracker.setOneKeyState(true);
            }
            LoginActivity2 activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.httpContextIsFinish()) {
                return;
            }
            Intent intent = new Intent(activity, AccountSwitchActivity.class);
            Bundle bundle = new Bundle();
            if (type == TYPE_ONE_KEY) {
                bundle.putString("loginType", "onekey");
            }
            // The account list travels through the static AppConstants.cachedUserInfoList rather
            // than the intent, so it is set before the activity starts.
            AppConstants.cachedUserInfoList = acountList;
            bundle.putString("phone", "");
            bundle.putString("countryCode", "");
            bundle.putString("loginToken", loginToken);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Releases MessageSender, finishes every activity on the stack and ends the process;
     * switchDebugEnv posts it after changing the environment.
     */
    private static void restartApp() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 95660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MessageSender.release();
        ActivityStack.finishAll();
        System.exit(0);
    }
    /**
     * Posted 3000 ms by tryOneKeyAuth when the helper is busy. It force-clears the initializing
     * and fetching flags, then either hides the dialog if authorization is still running or calls
     * tryOneKeyAuth again through access$36600, which now sees an idle helper and either opens the
     * auth page or reports failure.
     */
    private Runnable pollOneKeyStatusRunnable = new Runnable() {//定时器
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95673, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (getRootView() == null || isFinishing()) {
                return;
            }
            if (OneKeyLoginHelper.getInstance().getInitializing()) {
                OneKeyLoginHelper.getInstance().setInitializing(false);
            }
            if (OneKeyLoginHelper.getInstance().getFetchingPhoneInfo()) {
                OneKeyLoginHelper.getInstance().setFetchingPhoneInfo(false);
            }
            if (OneKeyLoginHelper.getInstance().getAuthorizing()) {
                hideLoadingDialog();
            } else {
                access$36600(LoginActivity2.this);
            }
        }
    };

    /**
     * Receives the result of opening the SDK auth page and hands it to onAuthOpenResult.
     */
    private AuthResultListener oneKeyAuthHelper = new AuthResultListener(this, new AuthResultListener.AuthCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResult(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 95674, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            onAuthOpenResult(code, msg);
        }
    });

    /**
     * Receives the SDK login result, including the token on success, and hands it to
     * onOneKeyAuthResult.
     */
    private ActivityLoginListener phoneAuthHelper = new ActivityLoginListener(this, new ActivityLoginListener.LoginResultCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResult(int code, String data) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), data}, this, changeQuickRedirect, false, 95675, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            onOneKeyAuthResult(code, data);
        }
    });

    /**
     * Forwards the login-failure message from the static LoginCallback to the private
     * showAgreementDialog.
     */
    static void access$33300(LoginActivity2 param0, String param1) {
        if (PatchProxy.proxy(new Object[]{param0, param1}, null, changeQuickRedirect, true, 95668, new Class[]{LoginActivity2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        param0.showAgreementDialog(param1);
    }

    /**
     * Forwards to the private setLoadingVisible for the anonymous phone-info callback.
     */
    static void access$34400(LoginActivity2 param0, boolean param1) {
        if (PatchProxy.proxy(new Object[]{param0, new Byte(param1 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 95666, new Class[]{LoginActivity2.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        param0.setLoadingVisible(param1);
    }

    /**
     * Lets the poll runnable re-enter the private tryOneKeyAuth.
     */
    static void access$36600(LoginActivity2 param0) {
        if (PatchProxy.proxy(new Object[]{param0}, null, changeQuickRedirect, true, 95667, new Class[]{LoginActivity2.class}, Void.TYPE).isSupported) {
            return;
        }
        param0.tryOneKeyAuth();
    }

    /**
     * Paints the login background drawable onto the window. config must be non-null, since a
     * method is called on it first.
     */
    public static void loadBackground(Context context, Window window, ConfigTable.Config config) {
        if (PatchProxy.proxy(new Object[]{context, window, config}, null, changeQuickRedirect, true, 95619, new Class[]{Context.class, Window.class, ConfigTable.Config.class}, Void.TYPE).isSupported) {
            return;
        }
        config.getSplashImage();
        ImageUtils.loadWindowBackground(context, window, LoginRes.DrawableRes.loginBackground);
    }

    /**
     * Hands back a fresh LoginPresenterImpl from newPresenter on each call, unless a patch
     * supplies one.
     */
    @Override
    public BasePresenter2 getPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95652, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return newPresenter();
    }

    /**
     * The view's tag must be the Integer set by bindDebugOption, from 0 to 3, or the cast fails.
     * The token, local config, HTTP state and cache are all cleared so nothing from the old
     * environment survives; the new value goes to global_debug and the app restarts after 1000 ms.
     */
    private static void switchDebugEnv(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 95659, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Object tag = view.getTag();
        int switchGlobalDebugType = (int) tag;
        UserSessionHelper.setToken("");
        ConfigTable.clearLocalConfigString();
        HttpExt.reset();
        SpUtil.putInt("global_debug", switchGlobalDebugType);
        AppCommonUtils.showToast("1秒后切换成功");
        CacheManager.getInstance().clear();
        // The Handler uses the calling thread's looper, which is the main thread here because this
        // runs from a click listener.
        new Handler().postDelayed(LoginActivity2::restartApp, 1000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 95649, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // When HintView claims the touch, the keyboard is hidden and the event is consumed, so the
        // rest of the view tree never receives it.
        if (HintView.handleTouchEvent(ev, getWindow(), phoneEditText)) {
            AppCommonUtils.hideKeyboardFromView(phoneEditText);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.activityLogin2;
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95617, new Class[0], ImmersionBar.class);
        if (result.isSupported) {
            return (ImmersionBar) result.result;
        }
        // Adjust-pan makes the window slide up to keep the focused phone field visible instead of
        // resizing the layout.
        return super.initImmersionBarNoThrow().keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public LoginContract.LoginPresenter newPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95616, new Class[0], LoginContract.LoginPresenter.class);
        if (result.isSupported) {
            return (LoginContract.LoginPresenter) result.result;
        }
        return new LoginPresenterImpl();
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every view is looked up before anything else runs, because initView, setupDebugPanel and
        // the layout methods dereference these fields.
        titleBar = findViewById(LoginRes.IdRes.titleBarId);
        logoImageView = (ImageView) findViewById(LoginRes.IdRes.logoImageViewId);
        logoView = findViewById(LoginRes.IdRes.logoViewId);
        oneKeyParent = (ViewGroup) findViewById(LoginRes.IdRes.oneKeyParentId);
        agreementTextView = (TextView) findViewById(LoginRes.IdRes.agreementTextViewId);
        feedbackView = findViewById(LoginRes.IdRes.feedbackViewId);
        debugPanel = findViewById(LoginRes.IdRes.debugPanelId);
        debugStatusTextView = (TextView) findViewById(LoginRes.IdRes.debugStatusTextViewId);
        debugOptionDefault = findViewById(LoginRes.IdRes.debugOptionDefaultId);
        debugOptionDev = findViewById(LoginRes.IdRes.debugOptionDevId);
        debugOptionTest = findViewById(LoginRes.IdRes.debugOptionTestId);
        debugOptionOnline = findViewById(LoginRes.IdRes.debugOptionOnlineId);
        areaCodeTextView = (TextView) findViewById(LoginRes.IdRes.areaCodeTextViewId);
        phoneEditText = (EditText) findViewById(LoginRes.IdRes.phoneEditTextId);
        getCodeButton = (TextView) findViewById(LoginRes.IdRes.getCodeButtonId);
        huaweiLoginView = findViewById(LoginRes.IdRes.huaweiLoginViewId);
        agreementCheckBox = (CheckBox) findViewById(LoginRes.IdRes.agreementCheckBoxId);
        phoneLoginEntry = findViewById(LoginRes.IdRes.phoneLoginEntryId);
        phoneLoginContainer = findViewById(LoginRes.IdRes.phoneLoginContainerId);
        footerView = findViewById(LoginRes.IdRes.footerViewId);
        contentContainer = findViewById(LoginRes.IdRes.contentContainerId);
        oneKeyContainer = (FrameLayout) findViewById(LoginRes.IdRes.oneKeyContainerId);
        loadBackground(this, getWindow(), ConfigTable.config);//背景加载
        // Registered here and unregistered in releaseResources, which checks isRegistered first.
        EventBus.getDefault().register(this);
        setupDebugPanel();
        initView();
        // Stores the time this screen was set up under PERMISSION_SN.
        SpUtil.putLong("PERMISSION_SN", System.currentTimeMillis());
        // The phone-info callback is set before scheduleInit posts the request, so the first
        // result from the helper reaches oneKeyLoginCallback.
        OneKeyLoginHelper.getInstance().setPhoneInfoCallback(oneKeyLoginCallback);
        scheduleInit();
        thirdPartyLoginHelper = new KeyboardHelper(this);
        thirdPartyLoginHelper.register(this);
        String sAB = useOneKeyLogin ? "a" : "b";
        ShushuTracker.setAbGroup(new LoginVariant(sAB));
    }

    /**
     * Checks the typed number before the code page opens: an empty number and a number PhoneUtils
     * rejects for the current country code each show their own toast and return false.
     */
    private boolean checkPhoneInput() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95628, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String phone = getPhoneNumber();
        if (TextUtils.isEmpty(phone)) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.PHONE_EMPTY);
            return false;
        }
        if (!PhoneUtils.isValid(getCountryCode(), phone)) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.PHONE_INVALID);
            return false;
        }
        return true;
    }

    private String getPhoneNumber() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95630, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Spaces are removed everywhere, not only at the ends; for example " 123 4567 8901 "
        // becomes "12345678901".
        return phoneEditText.getText().toString().trim().replace(" ", "");
    }

    private String getPhoneLoginToken(boolean isTest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isTest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 95629, new Class[]{Boolean.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds the auth token from the current country code and the space-free number, passing
        // isTest straight to PhoneUtils.
        return PhoneUtils.getPhoneAuthToken(getCountryCode(), getPhoneNumber(), isTest);
    }

    public String getCountryCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95631, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty area code field falls back to "86"; otherwise the plus sign is removed, so
        // "+852" gives "852".
        return TextUtils.isEmpty(areaCodeTextView.getText()) ? "86" : areaCodeTextView.getText().toString().replace("+", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 95627, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Assumes that a successful country-code result carries a CountryCode extra; the result
        // then replaces the area code text.
        if (resultCode == RESULT_OK && requestCode == REQUEST_COUNTRY_CODE) {
            CountryCode ret = (CountryCode) data.getSerializableExtra("INTENT_COUNTRY_CODE");
            areaCodeTextView.setText(ret.getAreaCode());
        }

        // Every result, not only the country-code one, is also passed to the options panel when it
        // exists.
        if (loginOptionsPanel != null) {
            loginOptionsPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBack();
        // Zero animation resources turn off the exit transition when this screen goes back.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 95618, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both flags are set before super.onCreate runs; shouldPostInit being true lets the first
        // scheduleInit queue the one-key request.
        singleActivity = true;
        shouldPostInit = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Only the retry runnable is removed here; the poll runnable is removed in
        // releaseResources.
        if (getRootView() != null && retryOneKeyRunnable != null) {
            getRootView().removeCallbacks(retryOneKeyRunnable);
        }
    }

    @Override
    public void releaseResources() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The SDK helper lets go of this screen and its auth page is closed first. EventBus is unregistered only
        // if registered. The poll runnable and any showing dialog are cleared last.
        OneKeyLoginHelper.getInstance().clearListeners();
        OneKeyLoginHelper.getInstance().closeAuthPage();
        // phoneLoginView exists only after showPhoneLayout has run, so it is released only in
        // phone mode.
        if (phoneLoginView != null) {
            phoneLoginView.release();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (getRootView() != null) {
            getRootView().removeCallbacks(pollOneKeyStatusRunnable);
        }
        if (thirdPartyLoginHelper != null) {
            thirdPartyLoginHelper.destroy();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * A new-device login event is treated as a finished login: it runs the normal callback's
     * success routing unless the screen has already finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginNewDeviceEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 95632, new Class[]{LoginNewDeviceEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (httpContextIsFinish()) {
            return;
        }
        if (loginCallback != null) {
            loginCallback.onLoginSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityResumedEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 95633, new Class[]{ActivityResumedEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e == null) {
            return;
        }
        if (TextUtils.equals(e.getClassName(), LoginActivity2.class.getName())) {
            if (httpContextIsFinish()) {
                return;
            }
        }
    }

    /**
     * A return from the SDK page is fed in as code 1011; because that is not 1000,
     * onOneKeyAuthResult logs it, closes the auth page and restores the hidden views, as long as
     * the page is still active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OneKeyLoginReturnEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 95634, new Class[]{OneKeyLoginReturnEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e == null) {
            return;
        }
        onOneKeyAuthResult(1011, null);
    }

    /**
     * While the keyboard is up, the title bar, footer and login tip are hidden to leave room for
     * the phone field; onHidden restores them.
     */
    @Override
    public void onShown(int keyboardHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 95645, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
        if (loginOptionsPanel != null) {
            loginOptionsPanel.hideLoginTip();
        }
    }

    @Override
    public void onHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
        if (titleBar != null) {
            footerView.setVisibility(View.VISIBLE);
        }
        if (loginOptionsPanel != null) {
            loginOptionsPanel.showLoginTip();
        }
    }

    /**
     * Entry point for the one-key buttons. It does nothing while the helper is busy, re-enables
     * isPageActive so SDK results are accepted again, and is dropped if an agreement link was
     * tapped within 500 ms.
     */
    private void startOneKeyLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (OneKeyLoginHelper.getInstance().isBusy()) {
            return;
        }
        isPageActive = true;
        // The request time is stamped before the debounce check, so a link tap within the next 500
        // ms is also ignored.
        lastRequestTime = System.currentTimeMillis();
        if (Math.abs(lastRequestTime - lastClickTime) < 500) {
            return;
        }
        ShushuTracker.track("1");
        tryOneKeyAuth();
    }

    /**
     * Shows or hides the options panel's loading state; it does nothing in phone mode, where the
     * panel is null.
     */
    private void setLoadingVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 95623, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (loginOptionsPanel != null) {
            if (visible) {
                loginOptionsPanel.showLoadingPanel();
            } else {
                loginOptionsPanel.hideLoadingView();
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Clearing the tag re-enables both agreement links once the user is back on this screen,
        // for example after leaving the auth page.
        if (agreementTextView != null) {
            agreementTextView.setTag(null);
        }
        if (WeApplicationContext.getInstance().sessionManager != null) {
            WeApplicationContext.getInstance().sessionManager.onAppResumed();
        }
    }

    private void setupDebugPanel() {//调试环境切换面板
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The panel is shown only when AppCommonUtils.isDisabled() returns true, and is hidden
        // otherwise.
        if (AppCommonUtils.isDisabled()) {
            debugPanel.setVisibility(View.VISIBLE);
            // Values 0 to 3 each set a status line; any other stored value leaves the status text
            // as the layout defines it.
            int type = SpUtil.getInt("global_debug", 0);
            if (type == 0) {
                debugStatusTextView.setText("当前状态：内网2.2");
            } else if (type == 1) {
                debugStatusTextView.setText("当前状态：内网2.46");
            } else if (type == 2) {
                debugStatusTextView.setText("当前状态：预发布环境");
            } else if (type == 3) {
                debugStatusTextView.setText("当前状态：线上");
            }
            bindDebugOption(debugOptionDefault, 0);
            bindDebugOption(debugOptionDev, 1);
            bindDebugOption(debugOptionTest, 2);
            bindDebugOption(debugOptionOnline, 3);
        } else {
            debugPanel.setVisibility(View.GONE);
        }
    }

    private void bindDebugOption(View debugOption, int globalDebugType) {//点击不同环境的切换回去然后使用SPutil进行存放
        if (PatchProxy.proxy(new Object[]{debugOption, new Integer(globalDebugType)}, this, changeQuickRedirect, false, 95644, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The int is autoboxed into the tag and read back by switchDebugEnv when the option is
        // clicked.
        debugOption.setTag(globalDebugType);
        debugOption.setOnClickListener(v -> switchDebugEnv(v));
    }

    /**
     * Opened for login failure code 21. Any dialog still showing is dismissed first, because only
     * one reference is kept and releaseResources can dismiss only that one.
     */
    private void showAgreementDialog(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 95647, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(this, false);
        alertDialog.hideTitleViews();
        // The message is followed by a fixed contact line written with HTML-style tags, which
        // buildFaceTextOnly turns into styled text.
        alertDialog.setContentSpannable(AppCommonUtils.buildFaceTextOnly(this, msg + "\n,如有异议<h3><b><u>请联系公众号（ExampleApp）</u></b></h3>", false));
        alertDialog.setSingleButton("知道了", this::dismissAlert);
        alertDialog.show();
    }

    /**
     * Handles the SDK login result. Every code other than 1000 is logged, then the auth page is
     * closed and the hidden views come back after 100 ms; code 1000 extracts the token and logs in
     * with it, subject to the checks below.
     */
    public void onOneKeyAuthResult(int code, String data) {//一键登录的数据回调
        if (PatchProxy.proxy(new Object[]{new Integer(code), data}, this, changeQuickRedirect, false, 95640, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (httpContextIsFinish() || !isPageActive) {
            return;
        }
        if (1000 != code) {
            AnalyzeManager.getInstance().recordAnalysis("one_key_login", "auth_fail", code + "," + data, 3);
        }
        if (1000 == code) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            // The guard runs only on the first success ever on this device: the flag is stored
            // before the check, so even when the check rejects this attempt with a toast, the next
            // attempt skips it.
            if (!SpUtil.getBoolean("smDeviceFirst", false)) {
                SpUtil.putBoolean("smDeviceFirst", true);
                // For example, a server time of 10,000 ms and a last request time of 8,500 ms
                // differ by 1,500, which is under 2,000, so this attempt is refused.
                if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - WeApplicationContext.getInstance().lastRequestTime) < 2000) {
                    AppCommonUtils.showToast("请您稍等一会再重试");
                    return;
                }
            }
            String token = null;
            try {
                // A body that cannot be parsed or has no token leaves token null or empty, and
                // then nothing more happens: the auth page stays open and no login starts.
                token = JSON.parseObject(data).getString("token");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(token)) {
                long lastOneKeyTime = SpUtil.getLong("oneKeyLoginTime", 0);
                long now = System.currentTimeMillis();
                // Rejects a second token login within one second of the last one. For example, a
                // stored 50,000 and now 50,800 differ by 800, so this one is refused; at 51,200 it
                // goes ahead and 51,200 is stored.
                if (Math.abs(now - lastOneKeyTime) <= 1000) {
                    AppCommonUtils.showToastRes(LoginRes.ErrorCode.ONE_KEY_TOO_FAST);
                    return;
                }
                SpUtil.putLong("oneKeyLoginTime", now);
                // Uses autoLoginCallback, so the outcome is recorded as a one-key login and
                // multi-account results open the switch screen in onekey mode.
                LoginHelper.loginWithToken(LoginActivity2.this, autoLoginCallback, "YOUR_SHANYAN_APP_ID", token, true);
            }
        } else {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            OneKeyLoginHelper.getInstance().closeAuthPage();
            showViewsDelayed();
        }
    }

    /**
     * Handles whether the SDK auth page opened. If the screen has finished or gone inactive
     * meanwhile, the SDK auth activity is closed at once; on code 1000 this screen's own views are
     * hidden behind the page; on any other code a toast is shown, the failure is logged and the
     * SDK activity is closed.
     */
    public void onAuthOpenResult(int code, String data) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), data}, this, changeQuickRedirect, false, 95639, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (httpContextIsFinish() || !isPageActive) {
            hideLoadingDialog();
            OneKeyLoginManager.getInstance().finishAuthActivity();
            return;
        }
        hideLoadingDialog();
        if (1000 == code) {
            hideOneKeyViews();
        } else {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.OPEN_AUTH_FAIL);
            AnalyzeManager.getInstance().recordAnalysis("one_key_login", "open_auth", code + "," + data, 3);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        }
    }

    /**
     * Runs 5000 ms after the phone-info request. If the helper is still busy, the SDK loading is
     * hidden, the auth page is closed and the login views come back, so the user is not left
     * waiting.
     */
    private void retryOneKeyAuth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isContextFinish()) {
            return;
        }
        if (OneKeyLoginHelper.getInstance().isBusy()) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            OneKeyLoginHelper.getInstance().closeAuthPage();
            showViewsDelayed();
            setLoadingVisible(false);
        }
    }

    /**
     * Requires, in order, a ticked agreement, a valid number, and a server time at least 2000 ms
     * from the app's last request time; each check that fails shows a toast and stops.
     */
    private void onGetCodeClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95657, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!agreementCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.AGREEMENT_UNCHECKED);
            return;
        }
        if (!checkPhoneInput()) {
            return;
        }
        if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - WeApplicationContext.getInstance().lastRequestTime) < 2000) {
            AppCommonUtils.showToast("请您稍等一会再重试");
            return;
        }
        // The area code is saved with its plus sign, along with the space-free number;
        // showPhoneLayout reads both back to prefill the fields.
        SpUtil.putString("PREF_PHONE_LOGIN_AREACODE", areaCodeTextView.getText().toString().trim());
        SpUtil.putString("PREF_PHONE_LOGIN_PHONE", getPhoneNumber());
        ShushuTracker.track("5");
        isPageActive = false;
        AppCommonUtils.hideKeyboard(this);
        TheRouter.build("/login/phoneCode")
                .withString("phone", getPhoneNumber())
                .withString("countryCode", getCountryCode())
                .navigation();
    }

    private void onAreaCodeClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95656, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The chosen code comes back through onActivityResult under REQUEST_COUNTRY_CODE.
        isPageActive = false;
        Intent intent = new Intent(getContext(), DimCountryCodeActivity.class);
        startActivityForResult(intent, REQUEST_COUNTRY_CODE);
    }

    /**
     * Wired as the options panel's agree-click listener; it does not check agreementCheckBox here,
     * unlike onOneKeyLoginClick.
     */
    private void onOneKeyButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95665, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startOneKeyLogin();
    }

    private void onPhoneLoginClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95655, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!agreementCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.AGREEMENT_UNCHECKED);
            return;
        }
        // finishSoon is passed as true to the phone login page.
        isPageActive = false;
        ShushuTracker.track("4");
        TheRouter.build("/login/phone").withBoolean("finishSoon", true).navigation();
    }

    private void onFeedbackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95653, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        isPageActive = false;
        TheRouter.build("/user/feedback").navigation();
    }

    /**
     * Wired to the extra one-key entry view in initView; it requires a ticked agreement before
     * starting one-key login.
     */
    private void onOneKeyLoginClick(View view) {//一键登录按钮
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95654, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!agreementCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.AGREEMENT_UNCHECKED);
            return;
        }
        startOneKeyLogin();
    }

    /**
     * Must run after the views are found in init. It wires the click listeners, builds the
     * agreement text, sets a 37 dp top margin and then builds either the one-key or the phone
     * layout according to useOneKeyLogin.
     */
    private void initView() {//初始化绑定数据
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getCodeButton.setOnClickListener(getCodeListener);
        feedbackView.setOnClickListener(feedbackListener);
        huaweiLoginView.setOnClickListener(oneKeyLoginListener);
        areaCodeTextView.setOnClickListener(areaCodeListener);
        phoneLoginEntry.setOnClickListener(phoneLoginListener);
        NewUserHelper.showNewUserGiftNotice();
        setupAgreementText();
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        // dip2px turns the 37 dp margin into pixels for the current screen density.
        params.topMargin = DensityUtil.dip2px(37.0F);
        contentContainer.setLayoutParams(params);
        if (useOneKeyLogin) {
            showOneKeyLayout();
        } else {
            showPhoneLayout();
        }
    }

    /**
     * Builds the agreement line as prefix, agreement link, a joining character, then a line break
     * and the policy link. For example, with a five-character prefix and a four-character
     * agreement title, the agreement span covers [5, 9), the joining character sits at 9 and the
     * policy span runs from 10 to the end, including the line break.
     */
    private void setupAgreementText() { //进行协议的显示
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(LoginRes.ErrorCode.AGREEMENT_PREFIX));
        int agreementStart = ssb.length();
        ssb.append(getString(LoginRes.ErrorCode.USER_AGREEMENT));
        int agreementEnd = ssb.length();
        ssb.append("和");
        int policyStart = ssb.length();
        ssb.append("\n" + getString(LoginRes.ErrorCode.PRIVACY_POLICY));
        int end = ssb.length();
        int linkColor = LoginRes.ColorRes.agreementLink;
        ssb.setSpan(new NoLineClickSpan(linkColor).setOutClick(userAgreementListener), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoLineClickSpan(linkColor).setOutClick(privacyPolicyListener), policyStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextView.setText(ssb);
        // A transparent highlight stops the tapped link from flashing a background color.
        agreementTextView.setHighlightColor(ContextCompat.getColor(getHttpContext(), android.R.color.transparent));
        // Without a link movement method the click spans would not receive taps.
        agreementTextView.setMovementMethod(ClickableTextView.LocalLinkMovementMethod.getInstance());
    }

    /**
     * Only used as the dialog's button action, so alertDialog is already set when it runs.
     */
    private void dismissAlert(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95658, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        alertDialog.dismiss();
    }

    private void scheduleInit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the first call after onCreate posts the one-key auth request
        if (shouldPostInit && getRootView() != null) {
            // The 10 ms post puts the request on the root view's queue, after the work of init
            // that is still running.
            getRootView().postDelayed(() -> startOneKeyAuth(), 10L);
            shouldPostInit = false;
        }
    }

    private void startOneKeyAuth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        requestOneKeyAuth();
    }

    /**
     * If the helper has finished init, it asks for phone info and arms the 5000 ms retry;
     * otherwise it only marks the init as pending on the helper and arms no retry.
     */
    private void requestOneKeyAuth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (OneKeyLoginHelper.getInstance().isInitSucceeded()) {
            OneKeyLoginHelper.getInstance().requestPhoneInfo();
            if (getRootView() != null) {
                getRootView().postDelayed(retryOneKeyRunnable, 5000);
            }
        } else {
            OneKeyLoginHelper.getInstance().setInitPending(true);
        }
    }

    /**
     * Hides this screen's logo, feedback and phone entry while the SDK auth page is in front. In
     * one-key mode the panel's loading state is set, then its container and loading view are
     * hidden; in phone mode the phone container is hidden instead.
     */
    private void hideOneKeyViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        logoView.setVisibility(View.GONE);
        feedbackView.setVisibility(View.GONE);
        phoneLoginEntry.setVisibility(View.GONE);
        if (useOneKeyLogin) {
            setLoadingVisible(true);
            oneKeyContainer.setVisibility(View.GONE);
            if (loginOptionsPanel != null) {
                loginOptionsPanel.hideLoadingView();
            }
        } else {
            phoneLoginContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the views 100 ms later through logoView's message queue; if logoView is null
     * nothing is restored.
     */
    private void showViewsDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (logoView != null) {
            logoView.postDelayed(() -> showLoginViews(), 100);
        }
    }

    /**
     * Mirrors hideOneKeyViews, null-checking each view because it runs later through a post.
     */
    private void showLoginViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (logoView != null) {
            logoView.setVisibility(View.VISIBLE);
        }
        if (feedbackView != null) {
            feedbackView.setVisibility(View.VISIBLE);
        }
        if (phoneLoginEntry != null) {
            phoneLoginEntry.setVisibility(View.VISIBLE);
        }
        if (useOneKeyLogin) {
            if (oneKeyContainer != null) {
                oneKeyContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (phoneLoginContainer != null) {
                phoneLoginContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Decides how to proceed from the helper's flags. An inactive page only hides the dialog. If
     * no init, fetch or authorization is running, a helper that has both init and phone info
     * succeeds opens the auth page through code 1022, and otherwise the open fails with code -1.
     * If any of them is still running, the loading dialog is shown and the poll runs after 3000
     * ms.
     */
    private void tryOneKeyAuth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getRootView() == null) {
            return;
        }
        if (!isPageActive) {
            hideLoadingDialog();
            return;
        }
        if (!OneKeyLoginHelper.getInstance().getInitializing() &&
                !OneKeyLoginHelper.getInstance().getFetchingPhoneInfo() &&
                !OneKeyLoginHelper.getInstance().getAuthorizing()) {
            if (OneKeyLoginHelper.getInstance().isInitSucceeded() &&
                    OneKeyLoginHelper.getInstance().isPhoneInfoSuccess()) {
                hideLoadingDialog();
                oneKeyLoginCallback.onResult(1022, null);
            } else {
                onAuthOpenResult(-1, "not init success or get phone fail");
            }
        } else {
            if (pollOneKeyStatusRunnable != null) {
                showLoadingDialog();
                if (getRootView() != null) {
                    getRootView().postDelayed(pollOneKeyStatusRunnable, 3000);
                }
            }
        }
    }

    /**
     * The panel is created on the first call and reused after that; it takes the shared agreement
     * checkbox, the current isPageActive value and the agree-click handler, then starts in its
     * loading state until a phone-info result arrives.
     */
    private void showOneKeyLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        oneKeyContainer.setVisibility(View.VISIBLE);
        phoneLoginContainer.setVisibility(View.GONE);
        if (loginOptionsPanel == null) {
            loginOptionsPanel = new LoginOptionsPanel(oneKeyContainer, this);//添加进一个一键登录的panel
        }
        loginOptionsPanel.setAgreementCheckBox(agreementCheckBox);
        loginOptionsPanel.setRefreshInput(isPageActive);
        loginOptionsPanel.setOnAgreeClickListener(this::onOneKeyButtonClick);
        loginOptionsPanel.showLoadingPanel();
    }

    /**
     * Builds a new PhoneLoginView on each call and adds it under oneKeyParent, then prefills the
     * area code (default "+86") and the number (default empty) saved by onGetCodeClick.
     */
    private void showPhoneLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        oneKeyContainer.setVisibility(View.GONE);
        phoneLoginContainer.setVisibility(View.VISIBLE);
        phoneLoginView = new PhoneLoginView(this, loginCallback);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        oneKeyParent.addView(phoneLoginView.view, params);////添加一个手机号登录的页面
        // PhoneLoginView asks checkOneKeyPrerequisites before it logs in, and that check clears
        // isPageActive when it passes.
        phoneLoginView.setOnLoginCheck(this::checkOneKeyPrerequisites);
        String areaCode = SpUtil.getString("PREF_PHONE_LOGIN_AREACODE", "+86");
        String phone = SpUtil.getString("PREF_PHONE_LOGIN_PHONE", "");
        areaCodeTextView.setText(areaCode);
        phoneEditText.setText(phone);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 95669, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any non-empty text, including the prefilled number set just above this listener,
                // marks the page inactive, so later one-key results are ignored once the user
                // works with the phone field.
                if (phoneEditText.getText().toString().length() > 0) {
                    isPageActive = false;
                }
            }
        });
        // The extra one-key entry is always shown unless the channel name contains a specific
        // lower-case substring; for that channel it appears only once a counter stored under a
        // version-suffixed key reaches 5.
        if (WeApplicationContext.getChannelName() != null) {
            String channelLower = WeApplicationContext.getChannelName().toLowerCase();
            if (channelLower.indexOf("huawei") != -1) {
                String oneKeyLVCName = "oneKeyLVC" + "_" + "8.47.0";
                int oneKeyLVC = SpUtil.getInt(oneKeyLVCName, 0);
                if (oneKeyLVC >= 5) {
                    huaweiLoginView.setVisibility(View.VISIBLE);
                } else {
                    huaweiLoginView.setVisibility(View.GONE);
                }
            } else {
                huaweiLoginView.setVisibility(View.VISIBLE);
            }
        } else {
            huaweiLoginView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gate that PhoneLoginView calls before it logs in. It needs a ticked agreement and a server
     * time at least 1500 ms from the last request time, a shorter window than the 2000 ms used for
     * the code page, and on success it marks the page inactive.
     */
    private boolean checkOneKeyPrerequisites(int refId) {//看看复合协议选框是否点击了
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(refId)}, this, changeQuickRedirect, false, 95664, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!agreementCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.AGREEMENT_UNCHECKED);
            return false;
        }
        if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - WeApplicationContext.getInstance().lastRequestTime) < 1500) {
            AppCommonUtils.showToast("请您稍等一会再重试");
            return false;
        }
        isPageActive = false;
        return true;
    }

    /**
     * Debounce timestamps in milliseconds, both starting at 0: the agreement link and privacy link
     * set lastClickTime, startOneKeyLogin sets lastRequestTime, and each side ignores itself when
     * the two are under 500 ms apart.
     */
    private long lastClickTime;
    private long lastRequestTime;
}
