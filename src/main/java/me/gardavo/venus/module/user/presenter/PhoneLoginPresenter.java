package me.gardavo.venus.module.user.presenter;

import android.app.Activity;

import ActivityManager2.ActivityStack;
import app.bbs.mvp.ShareContract;
import login.LoginCallbackApi;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * The SMS page's presenter for a third-party account: logs in with the phone's SMS code and
 * binds the third-party account (its open id and platform) to it, then goes on to the main
 * screen or, with an incomplete profile, to completing it.
 */
public class PhoneLoginPresenter implements ShareContract.ShareView {

    @Override
    public void showShareResult(String openId, String phone, String loginType, String code, String countryCode) {
        Activity activity = ActivityStack.getTopActivity();
        LoginHelper.loginBySms(activity, new LoginCallbackApi() {
            @Override
            public void onLoginSuccess() {
                if (UserSessionHelper.currentUser != null) {
                    UserSessionHelper.saveThirdLogin(UserSessionHelper.currentUser.getUid(), loginType, openId);
                }
                RouteHelper.navigate(activity, UserSessionHelper.isProfileComplete() ? 1 : 3, null);
            }

            @Override
            public void onLoginFail(int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }, code, phone, "0", countryCode, true, loginType);
    }
}
