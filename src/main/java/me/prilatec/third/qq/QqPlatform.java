// Stand-in for the QQ login and share platform (no QQ SDK here): each login and share fails as "not support".
package me.prilatec.third.qq;

import me.prilatec.third.AbstractThirdPlatform;
import me.prilatec.third.AuthException;
import me.prilatec.third.ErrorCode;
import me.prilatec.third.ThirdPartySdk;

public class QqPlatform extends AbstractThirdPlatform {

    /** The app id the app registered with QQ (set through ThirdPartySdk.setQqAppId). */
    public static String appId;

    private static final QqPlatform INSTANCE = new QqPlatform();

    public static QqPlatform getInstance() {
        return INSTANCE;
    }

    @Override
    public int getPlatformId() {
        return ThirdPartySdk.QQ;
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
