/*
 * Drives the app's IM SDK session: initSdk sets up the SDK with a connection listener and
 * registers the listeners from ImConfig, doLogin (reached through login2 or autoLogin) starts a
 * login, and logout2 ends one. The static flags loggingIn and loggingOut are shared by these paths
 * so a new login is refused while another login or a logout is still pending. The connection
 * listener clears loggingIn and the stored token when the session is kicked offline or its
 * signature expires. Each step is also recorded through AnalyzeManager under the "im" category.
 */
package me.gardavo.venus.lib.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.lib.im.callback.ImCallbacks;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.lib.analyze.AnalyzeManager;

public class ImManager {
    /**
     * Set by doLogin before the SDK login call; cleared by logout2, the kick and signature-expiry
     * callbacks, and setLoggingIn or resetLoggingIn.
     */
    private static boolean loggingIn;
    /**
     * True from the start of logout2 until the SDK reports either result; doLogin refuses to start
     * while it is set.
     */
    private static boolean loggingOut;
    /**
     * Set by initSdk right after initSDK is called; doLogin checks it to decide whether to ask the
     * application context to initialize first.
     */
    private static boolean initialized;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * logout2 calls onFail or onSuccess according to how the SDK logout ended; it may be passed
     * null.
     */
    public interface LogoutCallback {
        void onSuccess();

        void onFail();
    }

    //初始化im
    public static void initSdk(Context context, ImConfig imConfig) {
        if (PatchProxy.proxy(new Object[]{context, imConfig}, null, changeQuickRedirect, true, 15730, new Class[]{Context.class, ImConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // The log level comes from ImConfig, so an unset builder value reaches the SDK as 0.
        config.setLogLevel(imConfig.getLogLevel());
        V2TIMManager.getInstance().initSDK(context, ImHelper.SDK_APP_ID, config, new V2TIMSDKListener() {

            @Override
            public void onConnectFailed(int code, String error) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), error}, this, changeQuickRedirect, false, 15742, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e(ImHelper.LOG_TAG, "im onConnectFailed:" + code + "," + error);
            }

            @Override
            public void onConnectSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15741, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Log.e(ImHelper.LOG_TAG, "im onConnectSuccess");
            }

            @Override
            public void onKickedOffline() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15743, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Log.e(ImHelper.LOG_TAG, "im onKickedOffline");
                setLoggingIn(false);
                UserSessionHelper.setToken("");
                BroadcastSender.sendEvent(null, "event.conflict_need_logout");
                logEvent("user_state", "kick out", ImHelper.TYPE_THREE);
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 15744, new Class[]{V2TIMUserFullInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e(ImHelper.LOG_TAG, "im onSelfInfoUpdated");
            }

            @Override
            public void onUserSigExpired() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15745, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Log.e(ImHelper.LOG_TAG, "im onUserSigExpired");
                setLoggingIn(false);
                UserSessionHelper.setToken("");
                BroadcastSender.sendEvent(null, "event.im_login");
                logEvent("user_state", "ticket expired", ImHelper.TYPE_THREE);
            }
        });
        initialized = true;
        // Removing before adding keeps a repeated initSdk with the same listener objects from
        // registering them twice.
        V2TIMManager.getInstance().removeSimpleMsgListener(imConfig.getSimpleMsgListener());
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(imConfig.getAdvancedMsgListener());
        V2TIMManager.getInstance().addSimpleMsgListener(imConfig.getSimpleMsgListener());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(imConfig.getAdvancedMsgListener());
        logEvent("base", "init success", ImHelper.TYPE_ONE);
        // The group listener is set, not added, so each initSdk replaces whichever group listener
        // was there before.
        V2TIMManager.getInstance().setGroupListener(imConfig.getGroupListener());
    }

    /**
     * Logs in with the stored uid and token only when the uid is non-zero and the token is
     * non-empty; otherwise it records the attempt and does nothing.
     */
    public static void autoLogin() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnalyzeManager.getInstance().recordAnalysis("im", "base", "auto login", ImHelper.TYPE_ONE);
        int userId = UserSessionHelper.currentUid;
        String token = UserSessionHelper.getToken();
        if (userId != 0 && !TextUtils.isEmpty(token)) {
            login2(userId, token);
        }
    }

    /**
     * Same as doLogin with announceLoginResult true.
     */
    public static boolean login2(final int userId, final String token) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(userId), token}, null, changeQuickRedirect, true, 15732, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return doLogin(userId, token, true);
    }

    /**
     * Returns true only when a login request was handed to the SDK; the real outcome arrives later
     * through the callback from ImCallbacks, which also receives announceLoginResult.
     */
    public static boolean doLogin(final int userId, final String token, final boolean announceLoginResult) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(userId), token, Byte.valueOf(announceLoginResult ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15733, new Class[]{Integer.TYPE, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (userId == 0) {
            return false;
        }
        if (!initialized) {
            WeApplicationContext.getContext().ensureInitialized();
        }
        logEvent("base", "login go:" + isLoggingIn() + "," + loggingOut, ImHelper.TYPE_ONE);
        // A login already in flight, or a logout not yet answered, makes this call a no-op that
        // returns false without touching either flag.
        if (isLoggingIn() || loggingOut) {
            return false;
        }
        // Set before the SDK call so a second doLogin made meanwhile is rejected above.
        loggingIn = true;
        logEvent("login", "login start", ImHelper.TYPE_ONE);
        // The SDK takes the user id as a string, so uid 12 is sent as "12".
        V2TIMManager.getInstance().login(userId + "", token, new ImCallbacks().newLoginCallback(announceLoginResult));
        return true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static long getServerTimeMillis() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15739, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        // The SDK server time is in seconds; when it is 0 or less the device clock is used
        // instead.
        if (V2TIMManager.getInstance().getServerTime() <= 0) {
            return System.currentTimeMillis();
        }
        // Example: a server time of 1000 s gives 1,000,000 ms.
        return V2TIMManager.getInstance().getServerTime() * 1000;
    }

    public static void logout2(final LogoutCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, null, changeQuickRedirect, true, 15735, new Class[]{LogoutCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pending callbacks are cleared and loggingIn dropped before the SDK call, so a login
        // started earlier cannot be reported or block a later one.
        ImCallbacks.clearCallbacks();
        logEvent("base", "logout go", ImHelper.TYPE_ONE);
        logEvent("base", "logout start", ImHelper.TYPE_ONE);
        loggingIn = false;
        // Blocks doLogin until one of the SDK callbacks below clears it.
        loggingOut = true;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {

            @Override
            public void onError(int code, String desc) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), desc}, this, changeQuickRedirect, false, 15746, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cleared on failure as well, so a failed logout does not block later logins.
                loggingOut = false;
                StringBuilder builder = new StringBuilder();
                //显示要从desc中去删除appid 之后再进行显示
                if (!TextUtils.isEmpty(desc)) {
                    // replace removes every occurrence of the app id's digits; with an app id of
                    // 42, "id 42 bad" becomes "id  bad".
                    desc = desc.replace(ImHelper.SDK_APP_ID + "", "");
                }
                logEvent("login_err", builder.append("logout err:").append(code).append("|").append(desc).toString(), ImHelper.TYPE_THREE);
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15747, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loggingOut = false;
                logEvent("base", "logout success", ImHelper.TYPE_ONE);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static boolean isLoggedIn() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15737, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True whenever the SDK reports any logged-in user, whether or not it matches the app's
        // current uid.
        return !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser());
    }

    public static boolean isCurrentUserLoggedIn() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15738, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        String imUserId = V2TIMManager.getInstance().getLoginUser();
        // Requires a positive app uid whose string form equals the SDK's login user, so a leftover
        // session for another account counts as not logged in.
        return UserSessionHelper.currentUid > 0 && TextUtils.equals(UserSessionHelper.getUidString(), imUserId);
    }

    /**
     * No check is made here; callers outside this class use it to end the in-flight state once a
     * login finishes.
     */
    public static void setLoggingIn(boolean loggingIn) {
        ImManager.loggingIn = loggingIn;
    }

    public static void resetLoggingIn() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setLoggingIn(false);
    }

    public static boolean isLoggingIn() {
        return loggingIn;
    }

    /**
     * Records every event under the "im" category; level uses ImHelper's TYPE_ONE for progress and
     * TYPE_THREE for errors and kicks in this class.
     */
    private static void logEvent(String category, String message, int level) {
        if (PatchProxy.proxy(new Object[]{category, message, Integer.valueOf(level)}, null, changeQuickRedirect, true, 15736, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AnalyzeManager.getInstance().recordAnalysis("im", category, message, level);
    }

    /** The IM user this process is logged in as ("" when none). */
    public static String getSelfId() {
        String self = V2TIMManager.getInstance().getLoginUser();
        return self == null ? "" : self;
    }
}
