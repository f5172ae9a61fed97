/*
 * Runs a sign-in page that lets the user authorize with QQ or WeChat, then logs in to the app
 * server with the credentials that come back. A button click shows a loading dialog and calls
 * ThirdPartySdk.authorize with a platform code (0 for QQ, 1 for WeChat) and thirdLoginListener.
 * Its onComplete copies the auth map into the activity's fields and passes the access token and
 * openId to LoginHelper.thirdPartyLogin together with loginCallback. loginCallback then opens the
 * account page, routes on by profile state, or shows an error. Each method first offers its call
 * to Robust's PatchProxy and skips its own body when a patch handles it.
 */
package one.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import cynoZa.AppConstants;

import login.LoginCallbackApi;

import java.util.List;
import java.util.Map;

import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.prilatec.third.AuthListener;
import me.prilatec.third.LogTag;
import me.prilatec.third.ThirdPartySdk;

import profile.Gender;

public class ThirdLoginActivity2 extends BaseActivity {

    /**
     * Patch hook that PatchProxy.proxy checks at the start of each outer-class method; the two
     * inner callbacks carry their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        // Runs once when the class loads, so the page is listed in BaseActivity.unNeedLoginPageSet
        // before any instance exists.
        BaseActivity.unNeedLoginPageSet.add(ThirdLoginActivity2.class.getName());
    }

    /**
     * Bound in init(); onRootTouch compares touches against contentView's top edge, so init must
     * run before touches arrive.
     */
    View contentView, qqLoginButton, weixinLoginButton;

    private String nickname = "";// 微信、qq登录后返回的信息
    private String avatarUrl = "";// 头像地址
    /**
     * accessToken and openId are the two credentials sent to the server; an empty openId stops the
     * login in onComplete.
     */
    private String accessToken = "";
    private String openId = "";
    /**
     * Holds a Gender value chosen in parseLoginInfo, saved as a decimal string and parsed back to
     * an int in onRedirect.
     */
    private int gender = 0;
    private String province = "";
    private String city = "";
    /**
     * Keeps its previous value when the platform code is not 0, 1 or 2.
     */
    private String loginPlatform = "";// 登录平台 qq/weixin/weibo

    /**
     * Receives SDK results for both platforms, and each callback gets the platform from
     * platformType.
     */
    AuthListener thirdLoginListener = new AuthListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCancel(int platformType) {
            // Cancelling only hides the dialog and removes the page from
            // ActivityManager2.ActivityStack; unlike onError, no result is tracked.
            if (PatchProxy.proxy(new Object[]{new Integer(platformType)}, this, changeQuickRedirect, false, 95746, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            AppCommonUtils.showToast("取消登录");
            hideLoadingDialog();
            ActivityManager2.ActivityStack.remove(ThirdLoginActivity2.this);
        }

        @Override
        public void onStart(int platformType) {
            if (PatchProxy.proxy(new Object[]{new Integer(platformType)}, this, changeQuickRedirect, false, 95744, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            LogUtil.log(LogTag.TAG, "onStart");
        }

        @Override
        public void onError(int platformType, Throwable error) {
            if (PatchProxy.proxy(new Object[]{new Integer(platformType), error}, this, changeQuickRedirect, false, 95747, new Class[]{Integer.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            AppCommonUtils.showToast(error.getMessage());
            hideLoadingDialog();
            // A failure is recorded through onLoginStateChanged and tracked with false before the
            // page is removed.
            onLoginStateChanged(platformType, false);
            reportLoginPlatform(platformType, false);
            ActivityManager2.ActivityStack.remove(ThirdLoginActivity2.this);
        }

        @Override
        public void onComplete(int platformType, Map<String, String> authInfo) {
            if (PatchProxy.proxy(new Object[]{new Integer(platformType), authInfo}, this, changeQuickRedirect, false, 95745, new Class[]{Integer.TYPE, Map.class}, Void.TYPE).isSupported) {
                return;
            }
            // Map values overwrite the fields on each completion, so a missing key leaves null,
            // and TextUtils.isEmpty treats a null openId as empty.
            parseLoginInfo(authInfo, platformType);
            if (android.text.TextUtils.isEmpty(openId)) {
                AppCommonUtils.showToast("获取登录授权信息为空，请稍后重试");
                hideLoadingDialog();
                return;
            }
            // The success tracked here is the SDK authorization, because it is reported before the
            // server login has even started.
            onLoginStateChanged(platformType, true);
            reportLoginPlatform(platformType, true);
            // After the server login is issued, the profile is saved in the order platform,
            // nickname, gender, province, city, avatar, which onRedirect reads back as indices 0
            // to 5.
            LoginHelper.thirdPartyLogin(ThirdLoginActivity2.this, loginCallback, loginPlatform, accessToken, openId, true, true);
            //保存用户第三方登录信息
            AppCommonUtils.saveThirdLoginInfo(ThirdLoginActivity2.this, loginPlatform, nickname, String.valueOf(gender), province, city, avatarUrl);
        }
    };

    private void startWeixinLogin() {
        // Code 1 selects WeChat here, in parseLoginInfo and in reportLoginPlatform; the click is
        // tracked with the label "2".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
        thirdAction = ThirdPartySdk.authorize(this, 1, thirdLoginListener);
        EventBus.trackLoginClick("2");
    }

    public void startQqLogin() {
        // Code 0 selects QQ; the click is tracked with the label "3".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
        thirdAction = ThirdPartySdk.authorize(this, 0, thirdLoginListener);
        EventBus.trackLoginClick("3");
    }

    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.activity_third_login;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        // The transition is applied right after super.onCreate, and finish applies the same enter
        // and exit pair when the page closes.
        if (PatchProxy.proxy(new Object[]{paramBundle}, this, changeQuickRedirect, false, 95729, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(paramBundle);
        overridePendingTransition(LoginRes.AnimRes.enter_anim, LoginRes.AnimRes.exit_anim);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        overridePendingTransition(LoginRes.AnimRes.enter_anim, LoginRes.AnimRes.exit_anim);
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contentView = findViewById(LoginRes.IdRes.content_layout);
        qqLoginButton = findViewById(LoginRes.IdRes.qq_login);
        weixinLoginButton = findViewById(LoginRes.IdRes.weixin_login);
        // The listener returns onRootTouch's result, which is false in its own body, so the root
        // never consumes the event.
        getRootView().setOnTouchListener((view, event) -> onRootTouch(view, event));
        qqLoginButton.setOnClickListener(view -> onQqLoginClick(view));
        weixinLoginButton.setOnClickListener(view -> onWeixinLoginClick(view));
    }

    private void reportLoginPlatform(int loginPlatformType, boolean isLoginSuccess) {
        if (PatchProxy.proxy(new Object[]{new Integer(loginPlatformType), new Byte(isLoginSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 95735, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only codes 0 and 1 map to a name; for code 2, for example, platform stays null,
        // TextUtils.isEmpty(null) is true and nothing is tracked.
        String platform = null;
        if (loginPlatformType == 0) {
            platform = "qq";
        } else if (loginPlatformType == 1) {
            platform = "weixin";
        }

        if (!android.text.TextUtils.isEmpty(platform)) {
            EventBus.trackLoginResult(platform, isLoginSuccess);
        }
    }

    private void onLoginStateChanged(int loginPlatformType, boolean isLoginSuccess) {
        // Left empty.
    }

    private boolean onRootTouch(View view, MotionEvent event) {
        // When a patch handles the call, its boolean result replaces the check below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 95740, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A touch above the content area closes the page
        if (event.getY() < contentView.getTop()) {
            onBack();
        }
        return false;
    }

    private void closeLoginPage() {
        // Serves as the WeChat dialog's back callback, and onBackPressedCallback does the same for
        // QQ; both only call finishThisPage.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finishThisPage();
    }

    private void onBackPressedCallback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finishThisPage();
    }

    private void parseLoginInfo(Map<String, String> value, int loginPlatformType) {
        if (PatchProxy.proxy(new Object[]{value, new Integer(loginPlatformType)}, this, changeQuickRedirect, false, 95734, new Class[]{Map.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Map.get gives null for a missing key, so any of these fields can become null; onComplete
        // checks only openId.
        accessToken = value.get("accessToken");
        openId = value.get("openId");
        nickname = value.get("nickname");
        avatarUrl = value.get("icon");
        String msex = value.get("sex");
        // TextUtils.equals accepts null, so a missing "sex" entry falls through to Gender.unkonwn;
        // only exact matches map to male or female.
        if (TextUtils.equals(msex, "男")) {
            gender = Gender.male.value;
        } else if (TextUtils.equals(msex, "女")) {
            gender = Gender.female.value;
        } else {
            gender = Gender.unkonwn.value;
        }
        province = value.get("province");
        city = value.get("city");
        // Codes 0, 1 and 2 give qq, weixin and weibo; any other code leaves loginPlatform
        // unchanged, which is the empty string at first.
        if (loginPlatformType == 0) {
            loginPlatform = "qq";

        } else if (loginPlatformType == 1) {
            loginPlatform = "weixin";

        } else if (loginPlatformType == 2) {
            loginPlatform = "weibo";
        }
    }

    private void onQqLoginClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95738, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The back callback is attached after startQqLogin because that call shows the dialog; the
        // null check skips it when no dialog exists.
        startQqLogin();
        if (loadingDialog != null) {
            loadingDialog.backCallback = () -> onBackPressedCallback();
        }
    }

    private void onWeixinLoginClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 95736, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        startWeixinLogin();
        if (loadingDialog != null) {
            loadingDialog.backCallback = () -> closeLoginPage();
        }
    }

    /**
     * Passed to LoginHelper.thirdPartyLogin in onComplete; each callback returns at once when
     * httpContextIsFinish() is true.
     */
    private LoginCallbackApi loginCallback = new LoginCallbackApi() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onFailure(int code, String message) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 95750, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (httpContextIsFinish()) {
                return;
            }

            // Code -10 opens /user/feedback unless the message is exactly the fixed network text;
            // a null message also opens it, because equals on the literal returns false.
            if ((code) == -10 && !"木有找到网络".equals(message)) {
                TheRouter.build("/user/feedback").navigation();
            }
            // A null message shows the default failure text instead.
            AppCommonUtils.showToast(message == null ? "登录失败" : message);
            ActivityManager2.ActivityStack.remove(ThirdLoginActivity2.this);
        }

        @Override
        public void onRedirect() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95748, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (httpContextIsFinish()) {
                return;
            }
            // jumpAfterLogin receives 2 when the profile is incomplete, and 1 otherwise (the check
            // for 3 repeats the first, so it is not reached). Only case 2 carries prefilled data.
            if (!UserSessionHelper.isProfileComplete()) {
                // If getThirdLoginInfo returns null, bundle stays null and jumpAfterLogin still
                // gets code 2 with no prefilled data.
                String[] infos = AppCommonUtils.getThirdLoginInfo(ThirdLoginActivity2.this);
                Bundle bundle = null;
                if (infos != null) {
                    bundle = new android.os.Bundle();
                    bundle.putString("LOGIN_TYPE", infos[0]);
                    bundle.putString("nickname", infos[1]);
                    // Gender was saved as String.valueOf(gender), so parsing it here recovers the
                    // same int; for example, "1" becomes 1.
                    bundle.putInt("sex", NumberFormatUtil.getInstance().parseInt(infos[2]));
                    bundle.putString("province", infos[3]);
                    bundle.putString("city", infos[4]);
                    bundle.putString("headimageurl", infos[5]);
                }
                RouteHelper.jumpAfterLogin(ThirdLoginActivity2.this, 2, bundle);
            } else if(!UserSessionHelper.isProfileComplete()) {
                RouteHelper.jumpAfterLogin(ThirdLoginActivity2.this, 3, null);
            } else {
                RouteHelper.jumpAfterLogin(ThirdLoginActivity2.this, 1, null);
            }
        }

        @Override
        public void onSuccess(List<WEUserInfo> userInfoList, String loginToken) {
            if (PatchProxy.proxy(new Object[]{userInfoList, loginToken}, this, changeQuickRedirect, false, 95749, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (httpContextIsFinish()) {
                return;
            }
            // The list is placed in the static AppConstants.cachedUserInfoList before the
            // navigation; phone and countryCode go as empty strings and only loginToken carries
            // data.
            AppConstants.cachedUserInfoList = userInfoList;
            TheRouter.build("/login/userAccount").withString("phone", "").withString("countryCode", "").withString("loginToken", loginToken).navigation();
            ActivityManager2.ActivityStack.remove(ThirdLoginActivity2.this);
        }
    };
}
