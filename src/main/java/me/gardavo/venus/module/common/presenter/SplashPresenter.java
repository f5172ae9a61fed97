/*
 * Drives the launch screen. From the cached session and stored credentials it decides whether to
 * go straight in, show a welcome page, log in again or show the login page. It also answers
 * whether a launch ad is active and whether its image is cached. One LoginCallbackApi listener
 * handles every login outcome: the LoginTask built in the constructor, the third-party login path
 * and the no-network cases in autoLogin all report to it, and it routes the activity through
 * RouteHelper. onDestroy cancels the login task.
 */
package me.gardavo.venus.module.common.presenter;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.List;
import java.util.Locale;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.ApiRequest.UserSession;
import login.LoginCallbackApi;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.FileNameUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.LoginTask;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import contract.LaunchContract.LaunchPresenter;
import contract.LaunchContract.LaunchView;

public class SplashPresenter implements LaunchPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in the constructor, bound to loginListener, and cancelled in onDestroy.
     */
    private LoginTask loginTask;
    LaunchView view;
    /**
     * The single listener for every login path here. getLoginListener hands it out so that other
     * callers end up in the same routing.
     */
    private LoginCallbackApi loginListener = new LoginCallbackApi() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onLoginSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90355, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Loading is hidden first on both the success and the failure paths, before any
            // navigation.
            SplashPresenter.this.view.hideLoading();
            BaseActivity mActivity = SplashPresenter.this.view.getActivity();
            Bundle bundle = null;
            // The route is picked by session state. A user who is not logged in goes to route 2,
            // with a third-party profile bundle when one exists. A logged-in user with an
            // incomplete profile goes to route 3, and anyone else goes to route 1.
            if (!UserSessionHelper.isLoggedIn()) {
                String[] thirdLoginInfo = AppCommonUtils.getThirdLoginInfo(mActivity);
                // Entries 0 to 5 are read by index, so a non-null array must hold at least six. A
                // null array routes to 2 with a null bundle.
                if (thirdLoginInfo != null) {
                    bundle = new Bundle();
                    bundle.putString("LOGIN_TYPE", thirdLoginInfo[0]);
                    bundle.putString("nickname", thirdLoginInfo[1]);
                    bundle.putInt("sex", NumberFormatUtil.getInstance().parseSex(thirdLoginInfo[2]));
                    bundle.putString("province", thirdLoginInfo[3]);
                    bundle.putString("city", thirdLoginInfo[4]);
                    bundle.putString("headimageurl", thirdLoginInfo[5]);
                }
                RouteHelper.navigate(mActivity, 2, bundle);
            } else if (!UserSessionHelper.isProfileComplete()) {
                RouteHelper.navigate(mActivity, 3, null);
            } else {
                RouteHelper.navigate(mActivity, 1, null);
            }
        }

        @Override
        public void onAccountList(List<WEUserInfo> list, String msg) {
        }

        @Override
        public void onLoginFail(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 90356, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Any login failure ends on the login page. That includes the code -1 no-network case
            // raised directly by autoLogin.
            SplashPresenter.this.view.hideLoading();
            SplashPresenter.this.view.showLoginPage(true);
        }
    };

    /**
     * The view must already give its activity here, because the login task is bound to it at
     * construction. The task is set to show loading but no toasts.
     */
    public SplashPresenter(LaunchView launchView) {
        this.view = launchView;
        this.loginTask = new LoginTask(this.view.getActivity(), this.loginListener);
        this.loginTask.toastEnabled = false;
        this.loginTask.loadingEnabled = true;
    }

    @Override
    public void sendAwakeStat() {
        // When PatchProxy reports the call as supported, the method returns here with no request
        // sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("system.stat.keystat");
        // Fire-and-forget statistic: statval "1" with type "awake". Both callbacks are empty, so
        // the outcome is not seen.
        requestBuilder.addParam("statval", "1").addParam("type", "awake");
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
            }

            @Override
            public void onFail(JSONObject jSONObject, int code, String msg) throws Exception {
            }
        };
        HttpClient.getInstance().execute(requestBuilder, responseCallback.useLoading(false).useDependContext(true, this.view.getActivity()));
    }

    private void onStartupDone() {
    }

    @Override
    public LoginCallbackApi getLoginListener() {
        return this.loginListener;
    }

    @Override
    public void autoLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NumberFormatUtil numberInstance = NumberFormatUtil.getInstance();
        int parseSex = numberInstance.parseSex(SpUtil.getString("login_info", "user_uid", ""));
        String string = SpUtil.getString("login_info", "user_account", "");
        String string2 = SpUtil.getString("login_info", "user_password", "");
        String string3 = SpUtil.getString("login_info", "user_areacode", "86");
        String string4 = SpUtil.getString("login_third_info", "user_third_type", "");
        String string5 = SpUtil.getString("login_third_info", "user_access_token", "");
        String string6 = SpUtil.getString("login_third_info", "user_openid", "");
        // A null cached session gives an empty id, which skips the first two branches below.
        UserSession cachedSession = AppCommonUtils.getSession();
        String str = (cachedSession == null) ? "" : cachedSession.getSessionId();
        // The branches are tried in order. The first two need a usable cached session id, meaning
        // non-empty and not the ten-zero value, plus a non-null UserSessionHelper.session. They
        // differ only in isLoggedIn: home or profile by profile completeness, or else the welcome
        // page, each followed by MessageSender.send().
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "0000000000") && UserSessionHelper.session != null && UserSessionHelper.isLoggedIn()) {
            if (UserSessionHelper.isProfileComplete()) {
                this.view.goToHome(true);
            } else {
                this.view.goToProfile(true);
            }
            MessageSender.send();
        } else if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "0000000000") && UserSessionHelper.session != null && !UserSessionHelper.isLoggedIn()) {
            this.view.showWelcome(true);
            MessageSender.send();
        } else if (!TextUtils.equals(str, "0000000000") && !TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string3)) {
            if (this.loginTask == null || !AppCommonUtils.isNetworkConnected(this.view.getActivity())) {
                this.loginListener.onLoginFail(-1, "网络错误");
                return;
            }
            this.loginTask.loginByAccount(parseSex, string, string2, string3);
        } else if (!TextUtils.equals(str, "0000000000") && !TextUtils.isEmpty(string4) && !TextUtils.isEmpty(string6)) {
            if (AppCommonUtils.isNetworkConnected(this.view.getActivity())) {
                LoginHelper.loginThird(this.view.getActivity(), this.loginListener, string4, string5, string6, false, false);
            } else {
                this.loginListener.onLoginFail(-1, "网络错误");
            }
        } else {
            // Nothing usable is stored, so the login page is shown with no login attempt and no
            // loading to hide.
            this.view.showLoginPage(true);
        }
    }

    @Override
    public void checkHuaweiPush() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Locale.ENGLISH keeps the lowercasing independent of the device language, so "HUAWEI" and
        // "Huawei" both match.
        if (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            pushHuaweiToken();
        }
    }

    private void checkHuaweiPushToken() {
    }

    private void pushHuaweiToken() {
    }

    @Override
    public boolean hasLaunchAd() {
        // A patched result is returned as its boxed Boolean, and the checks below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90353, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (ConfigTable.config.getAndroid_launch_ad() == null) {
            return false;
        } else {
            ConfigTable.Config.AndroidLaunchAd androidLaunchAd = ConfigTable.config.getAndroid_launch_ad();
            long currentTimeMillis = System.currentTimeMillis();
            // The window is inclusive at both ends and compared with the current epoch ms. With
            // start 1000 and end 2000, a time of 2000 gives true and 2001 gives false.
            if (currentTimeMillis < androidLaunchAd.getStart_date() || currentTimeMillis > androidLaunchAd.getEnd_date()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean isLaunchAdCached() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90354, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (ConfigTable.config.getAndroid_launch_ad() == null) {
            return false;
        } else {
            ConfigTable.Config.AndroidLaunchAd androidLaunchAd = ConfigTable.config.getAndroid_launch_ad();
            // With no ad URL there is no file name to derive, so the ad counts as not cached.
            if (androidLaunchAd.getAd_url() == null) {
                return false;
            }
            // The cache path comes from the ad URL via FileNameUtil inside the "ad" cache, so a
            // changed URL looks for a different file.
            File file = new File(ImageUtils.getCachePath(FileNameUtil.toFileName(androidLaunchAd.getAd_url()), "ad"));
            // Something at that path that is not a regular file, such as a directory, counts as
            // not cached.
            if (!file.exists() || !file.isFile()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check lets onDestroy run even without a task. Otherwise any login still in
        // progress is cancelled.
        if (this.loginTask != null) {
            this.loginTask.cancel();
        }
    }
}
