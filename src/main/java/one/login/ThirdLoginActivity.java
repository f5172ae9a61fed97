/*
 * Runs a third-party sign-in inside a transient activity, going by the int "type" extra. init
 * reads that extra and posts loginRunnable, which starts SDK authorization or closes the page. The
 * SDK reports back through thirdPartyListener, whose onComplete copies the response into the
 * fields. It then calls LoginHelper.loginThird, which answers through loginCallback. That callback
 * picks the next screen from the session state, or hands a cached account list to the account
 * page.
 */
package one.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.therouter.TheRouter;

import login.LoginCallbackApi;
import cynoZa.AppConstants;

import java.util.List;
import java.util.Map;

import ActivityManager2.ActivityStack;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.R;
import me.prilatec.third.AuthListener;
import me.prilatec.third.LogTag;
import me.prilatec.third.ThirdPartySdk;

import enums.Gender;

/**
 * 第三方登录页面
 */
public class ThirdLoginActivity extends BaseActivity {

    static {
        // Runs once when the class loads, adding this class's name to BaseActivity's shared static
        // set.
        BaseActivity.unNeedLoginPageSet.add(ThirdLoginActivity.class.getName());
    }

    /**
     * These profile fields are overwritten by storeAuthInfo on each completed authorization; a key
     * absent from the response map leaves the field null, not empty.
     */
    private String avatarUrl = "";
    private String nickname = "";
    private String accessToken = "";
    private String openId = "";
    /**
     * Holds a Gender value; stays 0 until a response is stored.
     */
    private int gender = 0;
    private String province = "";
    private String city = "";
    /**
     * Set only for platform codes 0, 1 and 2; any other code keeps the previous value.
     */
    private String platformName = "";

    /**
     * Gets -1 when the extra is absent, but stays at the int default 0 when there is no intent;
     * both values make loginRunnable close the page.
     */
    int loginType;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_out);
    }

    @Override
    public void init() {
        readLoginType();

        // Posting defers authorization to the view's message queue, so it starts after init
        // returns rather than inside it.
        getRootView().post(loginRunnable);
    }

    @Override
    public void onDestroy() {
        // Drops the runnable if it has not run yet, so authorization never starts on a destroyed
        // activity.
        getRootView().removeCallbacks(loginRunnable);
        super.onDestroy();
    }

    private void startWeixinLogin() {
        showLoadingDialog();
        // SDK platform code 1; storeAuthInfo and reportThirdLogin map it to "weixin".
        thirdAction = ThirdPartySdk.authorize(this, 1, thirdPartyListener);

        ShushuTracker.track("2");
    }

    public void startQqLogin() {
        showLoadingDialog();

        // SDK platform code 0, mapped to "qq" later.
        thirdAction = ThirdPartySdk.authorize(this, 0, thirdPartyListener);

        ShushuTracker.track("3");
    }

    private void readLoginType() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        loginType = intent.getIntExtra("type", -1);
    }

    private Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            // type 2: QQ, type 1: 微信
            if (loginType == 2) {
                // The intent type and the SDK code differ: type 2 authorizes with code 0 and type
                // 1 with code 1.
                startQqLogin();
            } else if (loginType == 1) {
                startWeixinLogin();
            } else {
                ActivityStack.finishActivity(ThirdLoginActivity.this);
            }
            // Wires the dialog's back action to finishThisPage so backing out of the spinner
            // closes the page; guarded against a null dialog.
            if (loadingDialog != null) {
                loadingDialog.backCallback = this::finishPage;
            }
        }
        private void finishPage() {
            finishThisPage();
        }
    };

    AuthListener thirdPartyListener = new AuthListener() {
        @Override
        public void onStart(int platform) {
            LogUtil.log(LogTag.TAG, "onStart");
        }

        @Override
        public void onCancel(int platform) {
            // A cancel only toasts, hides the dialog and closes; nothing is reported.
            AppCommonUtils.showToast("\u53d6\u6d88\u767b\u5f55");
            hideLoadingDialog();
            //关闭当前页面
            ActivityStack.finishActivity(ThirdLoginActivity.this);
        }

        @Override
        public void onError(int platform, Throwable throwable) {
            // Reports a failed attempt before closing.
            AppCommonUtils.showToast(throwable.getMessage());
            hideLoadingDialog();
            onThirdLoginDone(platform, false);
            reportThirdLogin(platform, false);

            //关闭当前页面
            ActivityStack.finishActivity(ThirdLoginActivity.this);
        }

        @Override
        public void onComplete(int platform, Map<String, String> response) {
            // Fields are overwritten before the check, so a failed check still leaves the new
            // values in place.
            storeAuthInfo(response, platform);
            // An empty or missing openId stops here, before any server login.
            if (TextUtils.isEmpty(openId)) {
                AppCommonUtils.showToast("\u83b7\u53d6\u767b\u5f55\u6388\u6743\u4fe1\u606f\u4e3a\u7a7a\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                hideLoadingDialog();
                ActivityStack.finishActivity(ThirdLoginActivity.this);
                return;
            }

            onThirdLoginDone(platform, true);
            reportThirdLogin(platform, true);

            // The outcome arrives asynchronously in loginCallback.
            LoginHelper.loginThird(ThirdLoginActivity.this, loginCallback,
                    platformName, accessToken, openId, true,
                true);

            // Saved in this order so onLoginSuccess can read them back by index 0 to 5: platform
            // name, nickname, gender as a string, province, city, avatar.
            AppCommonUtils.saveThirdLoginInfo(ThirdLoginActivity.this,
                    platformName,
                    nickname,
                    String.valueOf(gender),
                    province,
                    city,
                    avatarUrl);
        }

    };

    
    
    private void onThirdLoginDone(int platform, boolean success) {
        
    }

    private void storeAuthInfo(Map<String, String> response, int platform) {
        accessToken = response.get("accessToken");
        openId = response.get("openId");
        nickname = response.get("nickname");
        avatarUrl = response.get("icon");

        String sex = response.get("sex");
        // TextUtils.equals is null-tolerant, so a missing or unrecognised sex value falls through
        // to Gender.unkonwn.value.
        if (TextUtils.equals(sex, "\u7537")) {
            gender = Gender.male.value;
        } else if (TextUtils.equals(sex, "\u5973")) {
            gender = Gender.female.value;
        } else {
            gender = Gender.unkonwn.value;
        }

        province = response.get("province");
        city = response.get("city");

        if (platform == 0) {
            platformName = "qq";
        } else if (platform == 1) {
            platformName = "weixin";
        } else if(platform == 2) {
            platformName = "weibo";
        }
    }

    /**
     * The local platformName shadows the field, leaving it untouched. Only codes 0 and 1 are
     * reported; for code 2 the name stays null and nothing is sent.
     */
    private void reportThirdLogin(int platform, boolean success) {
        String platformName = null;
        if (platform == 0) {
            platformName = "qq";
        } else if (platform == 1) {
            platformName = "weixin";
        }
        if (!TextUtils.isEmpty(platformName))
            ShushuTracker.report(platformName, success);
    }

    private LoginCallbackApi loginCallback = new LoginCallbackApi() {
        @Override
        public void onLoginFail(int code, String msg) {
            // Each callback first returns if httpContextIsFinish() is true, so nothing navigates
            // or toasts once that check says the context is done.
            if(httpContextIsFinish()){
                return;
            }
            // With code -10 the feedback page opens unless msg equals the fixed literal; a null
            // msg also opens it, since the literal's equals(null) is false. A toast and close
            // follow in every case.
            if(code == -10){
                if(!("\u6728\u6709\u627e\u5230\u7f51\u7edc").equals(msg)) {
                    //跳转意见反馈页面
                    TheRouter.build("/user/feedback")
                            .navigation();
                }
            }
            AppCommonUtils.showToast(msg == null ? "\u767b\u5f55\u5931\u8d25" : msg);
            //关闭当前页面
            ActivityStack.finishActivity(ThirdLoginActivity.this);
        }

        @Override
        public void onLoginSuccess() {
            if(httpContextIsFinish()){
                return;
            }
            // Without a session, the cached sign-in data goes to route 2, or a null bundle if none
            // was saved. With a session, route 3 is chosen when the profile is incomplete,
            // otherwise route 1. This branch does not close the page.
            if (!UserSessionHelper.isLoggedIn()) {
                //找到第三方登录的缓存信息
                String[] param = AppCommonUtils.getThirdLoginInfo(ThirdLoginActivity.this);
                Bundle bundle = null;
                if (param != null){
                    bundle = new Bundle();
                    bundle.putString("LOGIN_TYPE", param[0]);
                    bundle.putString("nickname", param[1]);
                    // param[2] is the String.valueOf(gender) written by saveThirdLoginInfo, parsed
                    // back to an int.
                    int g = NumberFormatUtil.getInstance().parseGender(param[2]);
                    bundle.putInt("sex", g);
                    bundle.putString("province", param[3]);
                    bundle.putString("city", param[4]);
                    bundle.putString("headimageurl", param[5]);
                }
                RouteHelper.navigate(ThirdLoginActivity.this, 2, bundle);
            } else {
                //是否完善了资料
                if(!UserSessionHelper.isProfileComplete()){
                    RouteHelper.navigate(ThirdLoginActivity.this, 3, null);
                }else{
                    RouteHelper.navigate(ThirdLoginActivity.this, 1, null);
                }
            }
        }

        @Override
        public void onUserInfoLoaded(List<WEUserInfo> infoList, String tokenForLogin) {
            if(httpContextIsFinish()){
                return;
            }
            // Handed over through a static field rather than the route, so the account page reads
            // it from AppConstants.
            AppConstants.cachedUserInfoList = infoList;

            // Phone and country code are passed as empty strings; only the login token identifies
            // this flow.
            TheRouter.build("/login/userAccount")
                    .withString("phone", "")
                    .withString("countryCode", "")
                    .withString("loginToken", tokenForLogin)
                    .navigation();
            // 关闭当前界面
            ActivityStack.finishActivity(ThirdLoginActivity.this);
        }
    };

    
}
