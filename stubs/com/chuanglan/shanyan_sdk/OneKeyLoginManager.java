// Stand-in for the ShanYan one-key phone login SDK (carrier number lookup): there is no carrier service here, so
// init, number lookup and the auth page all report that one-key login is not available, and the app falls back to
// its phone/SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Any code but the SDK's success code (1022) means failure to the callers. */
    private static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_MSG = "{\"innerDesc\":\"one-key login is not available on this device\"}";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, final InitListener listener) {
        mainHandler.post(() -> listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        mainHandler.post(() -> listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** The auth page can't open; only the open listener is told, as when opening fails. */
    public void openLoginAuth(boolean showLogo, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mainHandler.post(() -> openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
