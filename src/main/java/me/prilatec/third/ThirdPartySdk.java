/*
 * Static entry point that holds platform credentials, maps platform ids to platform objects and
 * starts auth or share on them. The config setters write straight into static fields of the
 * platform classes, so they must run before a request on that platform. authorize() and share()
 * report an unknown id to the listener as a NOT_SUPPORT AuthException and return null. Otherwise
 * they return the platform the request went to.
 */
package me.prilatec.third;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.Tencent;

import share.ShareParams;
import me.prilatec.third.qq.QqPlatform;
import me.prilatec.third.wechat.WechatPlatform;
import me.prilatec.third.weibo.WeiboAction;
import app.util.DelegatingLogger;

public class ThirdPartySdk {

    public final static int QQ = 0;
    public final static int WECHAT = 1;
    public final static int WEIBO = 2;

    /**
     * PLATFORM_ID_3 and PLATFORM_ID_4 have no case in getPlatform(), so they yield null and a
     * NOT_SUPPORT error.
     */
    public final static int PLATFORM_ID_3 = 3;
    public final static int PLATFORM_ID_4 = 4;
    public static DelegatingLogger LOG = new DelegatingLogger();

    public static void clearAllCaches() {
        ThirdPartySdk.getPlatform(QQ).clearCache(true);
        ThirdPartySdk.getPlatform(WECHAT).clearCache(true);
        ThirdPartySdk.getPlatform(WEIBO).clearCache(true);
    }

    public static void setQqAppId(String qqAppId) {
        QqPlatform.appId = qqAppId;
    }

    public static boolean isQqInstalled(Context context) {
        // Builds a Tencent instance from the stored app id and the app's fileprovider authority
        // only to call isQQInstalled().
        Tencent tencent = Tencent.createInstance(QqPlatform.appId, context, context.getPackageName() + ".fileprovider");
        return tencent.isQQInstalled(context);
    }

    public static ThirdPartyPlatform getPlatform(int platformId) {
        switch (platformId) {
            case QQ:
                return QqPlatform.getInstance();
            case WECHAT:
                return WechatPlatform.getInstance();
            case WEIBO:
                return WeiboAction.getInstance();
        }
        return null;
    }

    public static ThirdPartyPlatform authorize(Activity activity, int platformId, AuthListener authListener) {
        if (authListener != null) {
            // onAuthStart fires before the id is checked, so an unsupported id gets a start
            // callback followed by an error.
            authListener.onAuthStart(platformId);
        }
        ThirdPartyPlatform platform = getPlatform(platformId);
        if (platform == null) {
            if (authListener != null) {
                authListener.onAuthError(platformId, new AuthException(ErrorCode.NOT_SUPPORT));
            }
            return null;
        }
        LOG.i(LogTag.TAG, "let go login:" + platformId);
        platform.authorize2(activity, authListener);
        return platform;
    }

    public static void setWechatConfig(String wechatAppId, String wechatAppSecret) {
        WechatPlatform.appId = wechatAppId;
        WechatPlatform.appSecret = wechatAppSecret;
    }

    public static void setWeiboConfig(String weiboAppKey, String scope, String redirectUrl) {
        WeiboAction.appKey = weiboAppKey;
        WeiboAction.scope = scope;
        WeiboAction.redirectUrl = redirectUrl;
    }

    public static ThirdPartyPlatform share(Activity activity, int platformId, ShareParams shareParams, ShareListener shareListener) {
        // Unlike authorize(), share() sends no start callback.
        ThirdPartyPlatform platform = getPlatform(platformId);
        if (platform == null) {
            shareListener.onShareError(platformId, new AuthException(ErrorCode.NOT_SUPPORT));
            return null;
        }
        LOG.i(LogTag.TAG, "let go share:" + platformId);
        platform.share(activity, shareParams, shareListener);
        return platform;
    }
}
