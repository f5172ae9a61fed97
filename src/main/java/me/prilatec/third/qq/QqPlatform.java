/*
 * QQ login and share through one shared instance. Each start reads the activity from activityRef,
 * builds a Tencent client with appId, and stops with an AuthException when QQ is not installed. It
 * then passes the SDK's answers on to the base class's onAuthComplete, onError and onCancel, or to
 * its notifyShare methods.
 */
package me.prilatec.third.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import me.prilatec.third.AbstractThirdPlatform;
import me.prilatec.third.AuthException;
import me.prilatec.third.LogTag;
import me.prilatec.third.ThirdPartySdk;

/**
 * QQ login and share through the QQ SDK (Tencent). A login hands on the openid and access token
 * ("openId", "accessToken"); without the QQ app there is neither.
 */
public class QqPlatform extends AbstractThirdPlatform {
    /**
     * Read by each tencent() call, so it must be set before startAuth or startShare.
     */
    public static String appId;

    private QqPlatform() {
    }

    public static QqPlatform getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder class: the instance is made on the first getInstance call, and class loading makes
     * that happen only once.
     */
    private static class SingletonHolder {
        private static final QqPlatform INSTANCE = new QqPlatform();
    }

    @Override
    public int getPlatformId() {
        return ThirdPartySdk.QQ;
    }

    private Tencent tencent(Activity activity) {
        // Builds a new client on each call; the provider authority is the package name plus
        // ".fileprovider".
        return Tencent.createInstance(appId, activity, activity.getPackageName() + ".fileprovider");
    }

    @Override
    public void startAuth() {
        Activity activity = activityRef == null ? null : activityRef.get();
        // With no reference, or one that gives null, it returns without telling any listener.
        if (activity == null) {
            return;
        }
        ThirdPartySdk.LOG.i(LogTag.TAG, "qq go login");
        Tencent tencent = tencent(activity);
        if (!tencent.isQQInstalled(activity)) {
            onError(new AuthException("请先安装QQ"));
            return;
        }
        tencent.login(activity, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                Map<String, String> token = new HashMap<>();
                // Any other answer still completes the login, with an empty map; optString gives
                // "" for a missing key.
                if (response instanceof JSONObject) {
                    token.put("openId", ((JSONObject) response).optString("openid"));
                    token.put("accessToken", ((JSONObject) response).optString("access_token"));
                }
                onAuthComplete(token);
            }

            @Override
            public void onError(UiError error) {
                // QqPlatform.this is needed here, because otherwise the listener's own
                // onError(UiError) would be called. A null error gives an empty message.
                QqPlatform.this.onError(new AuthException(error == null ? "" : error.errorMessage));
            }

            @Override
            public void onCancel() {
                QqPlatform.this.onCancel();
            }
        });
    }

    @Override
    public void startShare() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        Tencent tencent = tencent(activity);
        if (!tencent.isQQInstalled(activity)) {
            notifyShareError(new AuthException("请先安装QQ"));
            return;
        }
        Bundle params = new Bundle();
        // Share type 1 sends req_type 5; any other type sends 1.
        params.putInt("req_type", shareParams.getShareType() == 1 ? 5 : 1);
        params.putString("title", shareParams.getTitle());
        params.putString("summary", shareParams.getDescription());
        params.putString("targetUrl", shareParams.getTargetUrl());
        params.putString("imageUrl", shareParams.getImagePath());
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                notifyShareComplete(response);
            }

            @Override
            public void onError(UiError error) {
                notifyShareError(new AuthException(error == null ? "" : error.errorMessage));
            }

            @Override
            public void onCancel() {
                notifyShareCancel();
            }
        });
    }
}
