/*
 * Base for third-party platforms that runs an auth or share request and relays its outcome to the
 * caller's listener on the UI thread. authorize2() and share() store the listener and activity as
 * weak references, then call the subclass's startAuth() or startShare(). The subclass reports back
 * through the WebAuthCallback methods or the notifyShare methods. Each relay returns silently when
 * the listener or activity is missing or collected. The complete, error and cancel relays clear
 * every held reference afterwards.
 */
package me.prilatec.third;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;

import share.ShareParams;

public abstract class AbstractThirdPlatform implements ThirdPartyPlatform, WebAuthCallback {
    /**
     * Weak references let the activity and listeners be collected even while this object lives on.
     */
    protected WeakReference<AuthListener> authListenerRef;
    protected WeakReference<Activity> activityRef;
    protected WeakReference<ShareListener> shareListenerRef;
    /**
     * Set by share() just before startShare(), so subclasses read it from here; clearCache() does
     * not reset it.
     */
    protected ShareParams shareParams;

    public abstract void startShare();

    public abstract void startAuth();

    @Override
    public abstract int getPlatformId();

    /**
     * 清除缓存
     */
    @Override
    public void clearCache(boolean isAuthed) {
        // Clears and drops all three references whatever isAuthed is, since this implementation
        // does not read the flag.
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        if (authListenerRef != null) {
            authListenerRef.clear();
            authListenerRef = null;
        }
        if (shareListenerRef != null) {
            shareListenerRef.clear();
            shareListenerRef = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * 请求授权登录
     */
    @Override
    public void authorize2(Activity activity, AuthListener authListener) {
        // A new auth listener replaces any earlier one, so only the latest caller hears the
        // result.
        authListenerRef = new WeakReference<>(authListener);
        // The stored activity is replaced only when none is held, it was collected, or the new one
        // is a different instance.
        if (activityRef == null
                || activityRef.get() == null
                || activityRef.get() != activity) {
            activityRef = new WeakReference<>(activity);
        }
        startAuth();
    }

    /**
     * 通知授权登录开始
     */
    public void notifyAuthStart() {
        // Returns without notice if either reference is missing or collected, since there is then
        // no activity to post to or no listener to tell.
        if (authListenerRef == null
                || authListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        // The listener is checked again inside the Runnable because clearCache() or garbage
        // collection may drop it before the UI thread runs this.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authListenerRef != null && authListenerRef.get() != null) {
                    authListenerRef.get().onAuthStart(getPlatformId());
                }
            }
        });
    }

    /**
     * 通知授权执行完成
     */
    @Override
    public void onAuthComplete(final Map<String, String> token) {
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " onComplete");
        if (authListenerRef == null
                || authListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authListenerRef != null && authListenerRef.get() != null) {
                    authListenerRef.get().onAuthComplete(getPlatformId(), token);
                }
                // References are cleared only after the listener has run, within the same
                // UI-thread task.
                clearCache(true);
            }
        });
    }

    /**
     * Progress updates are accepted and ignored here; subclasses may override.
     */
    public void onProgress(int num) {

    }

    /**
     * 通知授权失败
     */
    @Override
    public void onError(final Throwable err) {
        // A null error is logged as an empty message and still reaches the listener as null.
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " err:" + (err == null ? "" : err.getMessage()));
        if (authListenerRef == null
                || authListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authListenerRef != null && authListenerRef.get() != null) {
                    authListenerRef.get().onAuthError(getPlatformId(), err);
                }
                clearCache(true);
            }
        });
    }

    /**
     * 通知授权取消
     */
    @Override
    public void onCancel() {
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " cancel");
        if (authListenerRef == null
                || authListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authListenerRef != null && authListenerRef.get() != null) {
                    authListenerRef.get().onAuthCancel(getPlatformId());
                }
                clearCache(true);
            }
        });
    }

    /**
     * 请求第三方分享功能
     */
    @Override
    public void share(Activity activity, ShareParams shareParams, ShareListener shareListener) {
        shareListenerRef = new WeakReference<>(shareListener);
        // The activity reference is the same field authorize2() uses, so starting a share with
        // another activity replaces the one an auth in flight would post to.
        if (activityRef == null
                || activityRef.get() == null
                || activityRef.get() != activity) {
            activityRef = new WeakReference<>(activity);
        }
        this.shareParams = shareParams;
        startShare();
    }

    /**
     * Left empty so platforms that need neither activity results nor new intents can ignore them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 通知第三方分享失败
     */
    public void notifyShareError(final Throwable err) {
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " share err:" + (err == null ? "" : err.getMessage()));
        if (shareListenerRef == null
                || shareListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareListenerRef != null && shareListenerRef.get() != null) {
                    shareListenerRef.get().onShareError(getPlatformId(), err);
                }
                // clearCache(false) in this base class still drops the auth listener and the
                // activity, because the flag is not read there.
                clearCache(false);
            }
        });
    }

    /**
     * 通知第三方分享取消
     */
    public void notifyShareCancel() {
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " share cancel");
        if (shareListenerRef == null
                || shareListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareListenerRef != null && shareListenerRef.get() != null) {
                    shareListenerRef.get().onShareCancel(getPlatformId());
                }
                clearCache(false);
            }
        });
    }

    /**
     * 通知第三方分享成功
     */
    public void notifyShareComplete(final Object data) {
        ThirdPartySdk.LOG.i(LogTag.TAG, getPlatformId() + " share onComplete");
        if (shareListenerRef == null
                || shareListenerRef.get() == null
                || activityRef == null
                || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareListenerRef != null && shareListenerRef.get() != null) {
                    shareListenerRef.get().onShareComplete(getPlatformId(), data);
                }
                clearCache(false);
            }
        });
    }
}
