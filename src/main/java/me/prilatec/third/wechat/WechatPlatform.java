// Stand-in for the WeChat login and share platform (no WeChat SDK here): each login and share fails as "not support".
package me.prilatec.third.wechat;

import me.prilatec.third.AbstractThirdPlatform;
import me.prilatec.third.AuthException;
import me.prilatec.third.ErrorCode;
import me.prilatec.third.ThirdPartySdk;

public class WechatPlatform extends AbstractThirdPlatform {

    /** The app id and secret the app registered with WeChat (set through ThirdPartySdk.setWechatConfig). */
    public static String appId;
    public static String appSecret;

    private static final WechatPlatform INSTANCE = new WechatPlatform();

    public static WechatPlatform getInstance() {
        return INSTANCE;
    }

    @Override
    public int getPlatformId() {
        return ThirdPartySdk.WECHAT;
    }

    @Override
    public void startAuth() {
        notifyAuthStart();
        onError(new AuthException(ErrorCode.NOT_SUPPORT));
    }

    @Override
    public void startShare() {
        notifyShareError(new AuthException(ErrorCode.NOT_SUPPORT));
    }
}
