/*
 * Forwards the SDK's one-key login result to a LoginResultCallback, but only while the activity
 * that started the login still exists and its httpContextIsFinish() is false. The activity is held
 * through a SoftReference, so the SDK keeping this listener does not by itself keep the activity
 * in memory.
 */
package me.gardavo.venus.lib.onekeylogin;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.SoftReference;

import me.gardavo.venus.module.BaseActivity;

/**
 * description: 用户登录监听
 */
public class ActivityLoginListener implements OneKeyLoginListener {

    public static final String LOGIN_TIME_KEY = "oneKeyLoginTime";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The collector may clear this once nothing else holds the activity, and get() then returns
     * null.
     */
    private SoftReference<BaseActivity> activityRef;
    private LoginResultCallback callback;

    public ActivityLoginListener(BaseActivity activity, LoginResultCallback callback) {
        activityRef = new SoftReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        // When a hot patch is installed for this method, PatchProxy runs it and the original body
        // is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69270,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null reference and a collected activity both give null here, so the result is dropped
        // without calling the callback.
        BaseActivity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.httpContextIsFinish()) {
            if (callback != null) {
                callback.onResult(code, result);
            }
        }
    }

    public interface LoginResultCallback {
        void onResult(int code, String result);
    }
}
