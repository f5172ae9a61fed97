// Stand-in for the Weibo login/share SDK: there is no Weibo client or login service here, so every login attempt
// fails and the app offers its other ways to sign in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SsoHandler(Activity activity) {
    }

    public void authorize(final WbAuthListener listener) {
        mainHandler.post(() -> listener.onFailure(new WbConnectErrorMessage("-1", "Weibo login is not available")));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
