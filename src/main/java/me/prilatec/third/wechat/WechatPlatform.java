// Stand-in for WeChat login and share (no WeChat SDK here): each login and share ends in an error that says so.
package me.prilatec.third.wechat;

import android.app.Activity;
import android.content.pm.PackageManager;

import me.prilatec.third.AbstractThirdPlatform;
import me.prilatec.third.AuthException;
import me.prilatec.third.LogTag;
import me.prilatec.third.ThirdPartySdk;

/**
 * WeChat login and share. The WeChat SDK is not part of this build, so with or without the
 * WeChat app both end in an error that tells so.
 */
public class WechatPlatform extends AbstractThirdPlatform {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static String appId;
    public static String appSecret;

    private WechatPlatform() {
    }

    public static WechatPlatform getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final WechatPlatform INSTANCE = new WechatPlatform();
    }

    @Override
    public int getPlatformId() {
        return ThirdPartySdk.WECHAT;
    }

    private static boolean isInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private AuthException unavailable(Activity activity, String what) {
        return new AuthException(isInstalled(activity) ? "微信" + what + "暂不可用" : "请先安装微信");
    }

    @Override
    public void startAuth() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        ThirdPartySdk.LOG.i(LogTag.TAG, "wechat go login");
        onError(unavailable(activity, "登录"));
    }

    @Override
    public void startShare() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        notifyShareError(unavailable(activity, "分享"));
    }
}
