/*
 * Receives the SDK's auth-page result. While the launching activity is still alive and not
 * finished, it hooks a change listener onto the agreement checkbox found in the activity's root
 * view, then passes the code and result to an AuthCallback. The activity is held through a
 * SoftReference, so a result for a collected or finished screen is ignored entirely: no listener
 * is attached and no callback runs.
 */
package me.gardavo.venus.lib.onekeylogin;

import android.widget.CompoundButton;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.SoftReference;

import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi;
import me.gardavo.venus.module.BaseActivity;

/**
 * description: 接收授权页面返回数据
 */
public class AuthResultListener implements OpenLoginAuthListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private SoftReference<BaseActivity> activityRef;
    private AuthCallback callback;

    public AuthResultListener(BaseActivity activity, AuthCallback callback) {
        activityRef = new SoftReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void getOpenLoginAuthStatus(int code, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69280,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        BaseActivity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.httpContextIsFinish()) {
            // The checkbox is looked up again on each result. If the layout has none, only the
            // listener step is skipped and the callback still runs.
            CompoundButton checkBox = OneKeyLoginUi.getAgreementCheckBox(activity.getRootView());
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> handleCheckChanged(compoundButton, isChecked));
            }

            if (callback != null) {
                callback.onResult(code, result);
            }
        }
    }

    public interface AuthCallback {
        void onResult(int code, String result);
    }

    private static void handleCheckChanged(CompoundButton compoundButton, boolean isChecked) {
    }
}
