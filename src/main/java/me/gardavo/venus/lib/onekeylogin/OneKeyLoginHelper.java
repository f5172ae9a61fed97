/*
 * A single shared instance drives the one-key login SDK in three stages: init() starts SDK setup,
 * requestPhoneInfo() prefetches the number, and openAuth() shows the auth page. SDK callbacks
 * arrive through initListener, phoneInfoListener and the two Switchable wrappers. These store the
 * result codes and clear the initializing, fetchingPhoneInfo, authorizing and loginPending flags
 * that other code reads through isBusy() and the getters. If setInitPending(true) is called before
 * the init result arrives, that result starts the phone-info prefetch automatically.
 */
package me.gardavo.venus.lib.onekeylogin;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.prilatec.lib.analyze.AnalyzeManager;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class OneKeyLoginHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 单例持有
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Built when InstanceHolder is first loaded, which getInstance() triggers. Class
         * initialization then yields exactly one instance without explicit locking.
         */
        private static final OneKeyLoginHelper INSTANCE = new OneKeyLoginHelper();

        private InstanceHolder() {}
    }

    public static OneKeyLoginHelper getInstance() {
        // An installed hot patch may supply the returned instance; otherwise the holder's instance
        // is returned.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69272,
                new Class[0], OneKeyLoginHelper.class);
        if (patchResult.isSupported) {
            return (OneKeyLoginHelper) patchResult.result;
        }
        return InstanceHolder.INSTANCE;
    }

    /**
     * Init and phone-info result codes are compared against this value; any other code counts as
     * failure.
     */
    public static final int SUCCESS_CODE = 1022;
    /**
     * -1 means no result has arrived yet, so isInitSucceeded() and isPhoneInfoSuccess() stay false
     * until the SDK answers.
     */
    private int initCode = -1;
    private int phoneInfoCode = -1;
    /**
     * Consumed once by onInitResult, which starts a prefetch and resets it.
     */
    private boolean initPending = false;
    private boolean initializing = false;
    private boolean fetchingPhoneInfo = false;
    private boolean authorizing = false;
    private boolean loginPending = false;
    private PhoneInfoCallback phoneInfoCallback;
    private SwitchableAuthListener openAuthDelegate;
    private SwitchableLoginListener loginListenerWrapper;

    private void onInitResult(int code, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69278,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // Stored even when nothing is pending, so isInitSucceeded() reflects the latest init
        // attempt.
        initCode = code;
        if (initPending) {
            // The prefetch starts whatever the init code is, and before initPending is reset.
            // Analysis is recorded only for pending results: 1022 logs success, while any other
            // code records "init" with "code,result".
            requestPhoneInfo();
            initPending = false;
            if (code != SUCCESS_CODE) {
                AnalyzeManager.getInstance().recordAnalysis("one_key_login", "init", code + "," + result, 3);
            } else {
                LogUtil.info("analysis", "oneKey login init success");
            }
        }
        // Cleared after a started prefetch has already set fetchingPhoneInfo, so isBusy() stays
        // true across the hand-off.
        initializing = false;
    }

    public void setAuthorizing(boolean authorizing) {
        this.authorizing = authorizing;
    }

    public void setLoginPending(boolean loginPending) {
        this.loginPending = loginPending;
    }

    private InitListener initListener = (code, result) -> onInitResult(code, result);

    private GetPhoneInfoListener phoneInfoListener = new GetPhoneInfoListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void getPhoneInfoStatus(int code, String result) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69279,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                return;
            }
            phoneInfoCode = code;
            if (code != SUCCESS_CODE) {
                AnalyzeManager.getInstance().recordAnalysis("one_key_login", "get_phone", code + "," + result, 3);
            } else {
                LogUtil.info("analysis", "oneKey login get phone info success");
            }
            // Cleared before the callback runs, so a callback that checks isBusy() or issues a new
            // request sees the fetch as finished.
            fetchingPhoneInfo = false;
            if (phoneInfoCallback != null) {
                phoneInfoCallback.onResult(code, result);
            }
        }
    };

    public boolean getInitializing() {
        return initializing;
    }

    public boolean getAuthorizing() {
        return authorizing;
    }

    public void clearListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69276, new Class[0], void.class).isSupported) {
            return;
        }
        setPhoneInfoCallback(null);
        // The null checks cover the case where openAuth() has not been called and no wrappers
        // exist yet. Only the delegates are dropped: the wrappers stay with the SDK and still
        // reset their flags on late results.
        if (openAuthDelegate != null) {
            openAuthDelegate.setDelegate(null);
        }
        if (loginListenerWrapper != null) {
            loginListenerWrapper.setDelegate(null);
        }
    }

    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 69273, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        try {
            // Set before calling the SDK. Only onInitResult resets it, when the init result is
            // delivered.
            initializing = true;
            OneKeyLoginManager.getInstance().init(context, "OY3CViUI", initListener);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
    }

    /**
     * loginPending is not part of this check and is read separately through getLoginPending().
     */
    public boolean isBusy() {
        return initializing || fetchingPhoneInfo || authorizing;
    }

    public boolean isInitSucceeded() {
        return initCode == SUCCESS_CODE;
    }

    public boolean requestPhoneInfo() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69274,
                new Class[0], boolean.class);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        // 已登录且会话有效时不再预取手机号信息
        ApiRequest.UserSession session = AppCommonUtils.getSession();
        // A missing session counts as an empty id. The fetch is skipped, returning false, only
        // when there is both a current user and a non-empty session id; otherwise it starts and
        // true is returned.
        if (UserSessionHelper.currentUser != null && !TextUtils.isEmpty(session == null ? "" : session.getSessionId())) {
            return false;
        }
        // Set before the request. Setting it afterwards would leave it stuck at true if the SDK
        // invoked the listener during getPhoneInfo.
        fetchingPhoneInfo = true;
        OneKeyLoginManager.getInstance().getPhoneInfo(phoneInfoListener);
        return true;
    }

    public boolean getLoginPending() {
        return loginPending;
    }

    /** Closes the built-in auth page (closeAuthPage under the name the one-click bind page calls). */
    public void closeBuildin() {
        closeAuthPage();
    }

    public void closeAuthPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69277, new Class[0], void.class).isSupported) {
            return;
        }
        // SDK failures are only printed, and none of the helper's busy flags are changed here.
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().removeAllListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PhoneInfoCallback {
        void onResult(int code, String result);
    }

    public void setPhoneInfoCallback(PhoneInfoCallback callback) {
        phoneInfoCallback = callback;
    }

    public void openAuth(boolean openLogo, OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener loginListener) {
        if (PatchProxy.proxy(new Object[]{new Byte(openLogo ? (byte) 1 : (byte) 0), openLoginAuthListener, loginListener}, this,
                changeQuickRedirect, false, 69275,
                new Class[]{boolean.class, OpenLoginAuthListener.class, OneKeyLoginListener.class}, void.class).isSupported) {
            return;
        }
        // Stays true until SwitchableAuthListener receives the auth-page result.
        authorizing = true;
        // New wrappers replace the previous ones on every call, so clearListeners() only detaches
        // the most recent session's delegates.
        openAuthDelegate = new SwitchableAuthListener(openLoginAuthListener);
        loginListenerWrapper = new SwitchableLoginListener(loginListener);
        OneKeyLoginManager.getInstance().openLoginAuth(openLogo, openAuthDelegate, loginListenerWrapper);
    }

    public boolean isPhoneInfoSuccess() {
        return phoneInfoCode == SUCCESS_CODE;
    }

    public void setInitPending(boolean pending) {
        initPending = pending;
    }

    public boolean getFetchingPhoneInfo() {
        return fetchingPhoneInfo;
    }

    public void setFetchingPhoneInfo(boolean fetchingPhoneInfo) {
        this.fetchingPhoneInfo = fetchingPhoneInfo;
    }

    public void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }
}
