/*
 * Weibo platform of the third-party SDK, held as one shared instance with auth and share state.
 * startAuth builds AuthInfo once, creates a UserInfoFetcher and an SsoHandler, and starts
 * authorization. AuthListener then saves a valid token and requests user info, with results coming
 * back through this object's onAuthComplete and onError. startShare creates a share handler and
 * either decodes a local image at once or downloads a remote one to a cache file. In the remote
 * case, WeakActionHandler decodes the downloaded file and calls shareBitmap. The host must forward
 * onActivityResult for auth results and onNewIntent for share results, or the SDK callbacks never
 * fire.
 */
package me.prilatec.third.weibo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.util.BitmapUtils;
import me.prilatec.third.AbstractThirdPlatform;
import me.prilatec.third.AuthException;
import me.prilatec.third.ErrorCode;
import me.prilatec.third.LogTag;
import me.prilatec.third.ThirdPartySdk;

public class WeiboAction extends AbstractThirdPlatform {
    /**
     * These static values must be set before the first startAuth or startShare, because AuthInfo
     * is built from them once and kept until clearCache.
     */
    public static String appKey;
    public static String redirectUrl;
    public static String scope;

    private AuthInfo authInfo;
    private UserInfoFetcher userInfoFetcher;

    private SsoHandler ssoHandler;
    private Oauth2AccessToken accessToken;

    private WbShareHandler shareHandler;
    private ShareCallback shareCallback;
    /**
     * The handler holds this action only through a WeakReference, and it receives the download
     * result messages.
     */
    private Handler handler = new WeakActionHandler(this);

    private void downloadShareImage() {
        // The old cache file is removed first so an image left over from an earlier share cannot
        // be shared if the new download fails.
        File file = new File(getCachePath());
        if (file.exists()) {
            file.delete();
        }
        WeiboHttp.client.download(shareParams.getImagePath(), getCachePath(), handler);
    }

    private String getCachePath() {
        // All downloads use one fixed file in the activity's cache directory; this needs the
        // inherited activity reference to still be alive.
        return activityRef.get().getCacheDir() + File.separator + "wbshare";
    }

    /**
     * 获取单例。
     *
     * @return 单例。
     */
    public static WeiboAction getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 按分享类型分享内容。
     *
     * @param bitmap 图片。
     */
    private void shareBitmap(Bitmap bitmap) {
        // Type 2 is text only, so a null bitmap is accepted just for that type.
        if (bitmap == null && shareParams.getShareType() != 2) {
            notifyShareError(new AuthException("empty bitmap"));
            return;
        }
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // Type 0 sends a webpage with the bitmap as thumbnail, type 1 an image by file path, and
        // type 2 plain text; any other type sends an empty message.
        if (shareParams.getShareType() == 0) {
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = shareParams.getTitle();
            mediaObject.description = shareParams.getDescription();
            ThirdPartySdk.LOG.e(LogTag.TAG, "weibo bitmap size=" + BitmapUtils.allocatedBytes(bitmap));
            mediaObject.setThumbImage(bitmap);
            mediaObject.actionUrl = shareParams.getTargetUrl();
            mediaObject.defaultText = shareParams.getTitle();
            weiboMessage.mediaObject = mediaObject;
        } else if (shareParams.getShareType() == 1) {
            ImageObject imageObject = new ImageObject();
            // For an http source the image is read from the cache file written by
            // downloadShareImage, otherwise from the given local path.
            imageObject.imagePath = BitmapUtils.isHttpUrl(shareParams.getImagePath()) ? getCachePath() : shareParams.getImagePath();
            weiboMessage.imageObject = imageObject;
        } else if (shareParams.getShareType() == 2) {
            TextObject textObject = new TextObject();
            textObject.text = shareParams.getDescription();
            weiboMessage.textObject = textObject;
        }
        shareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * 请求用户信息。
     */
    private void requestUserInfo() {
        // This object is passed as the callback, so results arrive at this class's onAuthComplete
        // and its overridden onError.
        userInfoFetcher.fetchUserInfo(accessToken.getToken(), accessToken.getUid(), this);
    }

    @Override
    public void clearCache(boolean clearConfig) {
        // shareCallback is kept here, so a later share reuses it; shareHandler is recreated per share.
        super.clearCache(clearConfig);
        // Nulling authInfo makes the next startAuth or startShare rebuild it and install the SDK
        // again.
        authInfo = null;
        userInfoFetcher = null;
        accessToken = null;
        ssoHandler = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Share results are only delivered after startShare has created the handler.
        if (shareHandler != null) {
            shareHandler.doResultIntent(intent, shareCallback);
        }
    }

    @Override
    public int getPlatformId() {
        return 2;
    }

    public WbShareHandler getShareHandler() {
        return shareHandler;
    }

    @Override
    public void startAuth() {
        ThirdPartySdk.LOG.e(LogTag.TAG, " weibo go login");
        // AuthInfo and the SDK install happen only once; startShare makes the same check, so
        // either one may run first.
        if (authInfo == null) {
            authInfo = new AuthInfo(activityRef.get(), appKey, redirectUrl, scope);
            WbSdk.install(activityRef.get(), authInfo);
        }
        userInfoFetcher = new UserInfoFetcher();
        // The stored token is read before authorizing; it matters to onError, which only falls
        // back when accessToken is non-null.
        this.accessToken = AccessTokenKeeper.readAccessToken(activityRef.get());
        ssoHandler = new SsoHandler(activityRef.get());
        ssoHandler.authorize(new AuthListener());
    }

    @Override
    public void startShare() {
        ThirdPartySdk.LOG.e(LogTag.TAG, " weibo go share");
        if (authInfo == null) {
            authInfo = new AuthInfo(activityRef.get(), appKey, redirectUrl, scope);
            WbSdk.install(activityRef.get(), authInfo);
        }
        shareHandler = new WbShareHandler(activityRef.get());
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        if (shareCallback == null) {
            shareCallback = new ShareCallback();
        }
        Intent intent = new Intent();
        intent.putExtra("key_share_type", 2);
        if (!BitmapUtils.isHttpUrl(shareParams.getImagePath())) {
            // A local image is decoded with 150 by 150 sampling; a null result goes on to
            // shareBitmap, which reports it as an error unless the share is text.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(shareParams.getImagePath(), 150, 150, Bitmap.Config.RGB_565);
            shareBitmap(bitmap);
        } else {
            downloadShareImage();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            // Auth results are only forwarded once startAuth has created ssoHandler.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof AuthException) {
            // With a token present, a failed profile request still completes auth: for example, a
            // network failure yields a map of id and idstr, both set to the uid. Note that a full
            // profile uses openId instead.
            if (accessToken == null) {
                super.onError(throwable);
            } else {
                AuthException exception = (AuthException) throwable;
                if (exception.getCode() == ErrorCode.USER_INFO_RESPONSE_ERROR) {
                    Map<String, String> userInfo = new HashMap<>();
                    userInfo.put("id", accessToken.getUid());
                    userInfo.put("idstr", userInfo.get("id"));
                    onAuthComplete(userInfo);
                } else {
                    super.onError(throwable);
                }
            }
        } else {
            super.onError(throwable);
        }
    }

    private WeiboAction() {
    }

    /**
     * 单例持有类。
     */
    public static class SingletonHolder {
        /**
         * 单例。
         */
        private static final WeiboAction INSTANCE = new WeiboAction();

        private SingletonHolder() {
        }
    }

    /**
     * 微博认证授权回调类。
     */
    public class AuthListener implements WbAuthListener {

        private AuthListener() {
        }

        public void onSuccess(Oauth2AccessToken token) {
            // The token is stored before the validity check, so an invalid session still leaves
            // accessToken non-null, and SESSION_INVALID then reaches super.onError.
            accessToken = token;
            if (accessToken.isSessionValid()) {
                // 保存 Token
                AccessTokenKeeper.writeAccessToken(activityRef.get(), accessToken);
                requestUserInfo();
            } else {
                onError(new AuthException(ErrorCode.SESSION_INVALID));
            }
        }

        public void onCancel() {
            WeiboAction.this.onCancel();
        }

        public void onFailure(WbConnectErrorMessage errorMessage) {
            // Only the SDK's error message text is carried into the AuthException.
            onError(new AuthException(errorMessage.getErrorMessage()));
        }
    }

    /**
     * 微博分享回调类。
     */
    public class ShareCallback implements WbShareCallback {

        private ShareCallback() {
        }

        public void onSuccess() {
            ThirdPartySdk.LOG.e(LogTag.TAG, "share success ");
            notifyShareComplete(null);
        }

        public void onCancel() {
            ThirdPartySdk.LOG.e(LogTag.TAG, "share cancel ");
            notifyShareCancel();
        }

        public void onFailure() {
            ThirdPartySdk.LOG.e(LogTag.TAG, "share fail ");
            notifyShareError(new AuthException("empty"));
        }
    }

    /**
     * Message codes: -1 carries a Throwable, 1 carries the downloaded file path, and any other
     * code is treated as a cancelled share.
     */
    public static class WeakActionHandler extends Handler {
        WeakReference<WeiboAction> actionRef;

        public WeakActionHandler(WeiboAction action) {
            actionRef = new WeakReference<>(action);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Messages are dropped once the action has been garbage-collected.
            if (actionRef != null && actionRef.get() != null) {
                switch (msg.what) {
                    case -1:
                        Throwable throwable = (Throwable) msg.obj;
                        actionRef.get().notifyShareError(throwable);
                        break;
                    case 1:
                        String path = (String) msg.obj;
                        // Uses the same 150 by 150 RGB_565 decoding as the local-path branch of
                        // startShare.
                        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path, 150, 150, Bitmap.Config.RGB_565);
                        actionRef.get().shareBitmap(bitmap);
                        break;
                    default:
                        actionRef.get().notifyShareCancel();
                        break;
                }
            }
        }
    }
}
