/*
 * Performs user logout cleanup when a message arrives on its looper, which is the main looper by
 * default. A message with what 1 resets analytics ids, caches, the token, session data and many
 * managers. It can also send a server logout and clear bbs preferences, then runs performExit on
 * the main thread to tear down voice and room state and, if enabled, return to the splash route.
 * Messages with what -1 and 0 only hide the loading dialog of a BaseActivity context, and -1 also
 * shows a toast. The fluent setters choose the optional steps and are read when the message is
 * handled.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.lang.ref.WeakReference;

import badge.BadgeHelper;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import imsession.ImSessionHelper;
import me.gardavo.lib.permission.WePermissionManager;
import me.prilatec.lib.analyze.AnalyzeManager;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.ext.HttpExt;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AuthState;
import me.venus.base.util.CacheManager;
import me.venus.base.util.ExitCleanHelper;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.marquee.MarqueeRunner;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.emoji.util.EmojiCollectManager;
import me.gardavo.venus.lib.emoji.util.EmojiTabManager;
import me.gardavo.venus.lib.headsup.HeadsUpManager;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.lib.shushu.ThinkingDataHelper;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatCacheHelper;
import me.venus.module.chat.helper.RoomTagManager;
import me.gardavo.venus.module.chat.service.VoiceIMService;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.helper.FleetTipHelper;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.helper.QiyuCustomerServiceManager;
import me.gardavo.venus.module.user.helper.UserChargeHelper;
import app.chat.enums.BbsPrefKeys;

public class ExitHandler extends Handler {
    /**
     * A single Runnable, so the same task is either posted to the main handler or run inline.
     */
    private Runnable exitTask = () -> performExit();

    /**
     * Static, so the 800 ms navigation debounce is shared by every ExitHandler instance.
     */
    static long lastExitCheckTime;
    /**
     * Weak, so a queued message does not keep an activity alive; each use rechecks get() for null.
     */
    WeakReference<Context> contextRef;

    /**
     * Defaults: the server logout and session-id clearing run, while bbs cleanup and splash
     * navigation do not.
     */
    boolean clearBbsData = false;
    boolean navigateToSplash = false;
    boolean callLogout = true;
    boolean clearSession = true;

    public ExitHandler(Context context) {
        this(context, Looper.getMainLooper());
    }

    public ExitHandler(Context context, Looper looper) {
        super(looper);
        contextRef = new WeakReference(context);
    }

    /**
     * Returns this for chaining. The flag matters only if it is set before the exit message is
     * handled.
     */
    public ExitHandler setClearBbsData(boolean clearBbsData) {
        this.clearBbsData = clearBbsData;
        return this;
    }

    public ExitHandler setNavigateToSplash(boolean navigateToSplash) {
        this.navigateToSplash = navigateToSplash;
        return this;
    }

    public ExitHandler setCallLogout(boolean callLogout) {
        this.callLogout = callLogout;
        return this;
    }

    public ExitHandler setClearSession(boolean clearSession) {
        this.clearSession = clearSession;
        return this;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AnalyzeManager.getInstance().updateUid(0);
            WePermissionManager.setUid(0);
            MarqueeRunner.getInstance().clear();
            MineMasterConfigCache.clearCache();
            AppEventBus.reset();
            HttpExt.clear();
            AuthState.authFailed = true;
            // The logout request goes out before the token is blanked below. Its result is
            // ignored, so local cleanup proceeds whether it succeeds or not.
            if (callLogout) {
                requestLogout();
            }

            UserSessionHelper.setToken("");
            ImSessionHelper.logout();
            if (clearSession) {
                AppCommonUtils.saveSessionId("", 0L);
            }
            // Runs before UserSessionHelper.clear(), so clearBbsCache reads getUserId before the
            // session is cleared.
            if (clearBbsData) {
                clearBbsCache();
            }
            AppCommonUtils.saveThirdLoginInfo(WeApplicationContext.getInstance(), "",
                    "", "", "", "", "");
            UserSessionHelper.clear();
            notification.NotificationHelper.clearAll();
            EmojiTabManager.getInstance().clearTabs();
            EmojiCollectManager.getInstance().clearCache();
            RedPointManager.getInstance().clearAll();
            WeApplicationContext.getInstance().clearLoginData();
            WeApplicationContext.getInstance().clearUserData();
            WeApplicationContext.getInstance().clearCacheData();
            UserSessionHelper.loginState = 0;
            SpUtil.saveString("user_uid", "");
            UserSessionHelper.currentUser = null;
            // The badge reset is skipped once the context has been collected.
            if (contextRef != null && contextRef.get() != null && contextRef.get().getApplicationContext() != null) {
                BadgeHelper.setBadgeCount(contextRef.get().getApplicationContext(), 0);
            }
            CacheManager.getInstance().clear();
            UserChargeHelper.reset();
            ThinkingDataHelper.logout();
            ChatCacheHelper.clear();
            RoomTagManager.resetTags();
            QiyuCustomerServiceManager.getInstance().logout();

            WeApplicationContext.getInstance().onUserExit();
            // When this handler runs on a non-main looper, performExit is posted to the app's main
            // handler instead of running here.
            if (!WeApplicationContext.isMainThread()) {
                WeApplicationContext.getInstance().mainHandler.post(exitTask);
            } else {
                exitTask.run();
            }
        } else if (msg.what == -1) {
            AppCommonUtils.showToast("退出失败，请稍后重试");
            if (contextRef != null && contextRef.get() != null && contextRef.get() instanceof BaseActivity) {
                ((BaseActivity) contextRef.get()).hideLoadingDialog();
            }
        } else if (msg.what == 0) {
            if (contextRef != null && contextRef.get() != null && contextRef.get() instanceof BaseActivity) {
                ((BaseActivity) contextRef.get()).hideLoadingDialog();
            }
        }
    }

    private void clearBbsCache() {
        // Zeroes the per-user refresh time and blanks the stored city in both SpUtil and
        // CacheManager.
        SpUtil.putLong("REFRESH_LOVERS_TIME_"+ UserSessionHelper.getUserId(), 0L);
        SpUtil.putString("pref_bbs_city", "");
        CacheManager.getInstance().put(BbsPrefKeys.bbsCity.key, "");
    }

    /**
     * Fire-and-forget: both callbacks are empty and the loading dialog is turned off.
     */
    private void requestLogout() {
        RequestBuilder request = new RequestBuilder();
        request.setApi("logout");
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int code, String msg) throws Exception {

            }

            @Override
            public void onSuccess(JSONObject data, Object response) throws Exception {

            }
        }.useLoading(false).useDependContext(true,null));
    }

    private void performExit() {
        HeadsUpManager.getInstance().dismiss();
        // Passes null when the context is gone, which makes clearUserSessions skip every step.
        clearUserSessions(contextRef != null && contextRef.get() != null ? contextRef.get() : null);
        ExitCleanHelper.INSTANCE.clear();
        PrizeHelper.isShowing = false;
        FleetTipHelper.reset();
        if (WeApplicationContext.getInstance().activeSession != null) {
            WeApplicationContext.getInstance().activeSession.release();
        }
        // Uses the server timestamp from ConfigTable, not the device clock, for the debounce.
        long now = ConfigTable.config.getCurrentServerTimeStamp();
        if (navigateToSplash) {
            // Skip repeated navigations within 800 ms
            if (contextRef != null && contextRef.get() != null && Math.abs(now - lastExitCheckTime) >= 800) {
                lastExitCheckTime = now;
                if (contextRef.get() instanceof BaseActivity) {
                    ((BaseActivity) contextRef.get()).hideLoadingDialog();
                }
                BaseActivity activity = (BaseActivity) ActivityManager2.ActivityStack.getTopActivity();
                // Starts splash only when there is no top activity or splash is not already in the
                // stack, which avoids opening a second splash. finishOthers then runs with the
                // splash class.
                if (activity == null || !ActivityManager2.ActivityStack.contains(RouteBuilder.getTargetClass("/login/splash"))) {
                    TheRouter.build("/login/splash")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                }
                ActivityManager2.ActivityStack.finishOthers(RouteBuilder.getTargetClass("/login/splash"));
            }
        }
    }

    /**
     * Tears down the voice service and room state for a context, and every step is skipped when
     * context is null. It stops VoiceIMService if one is registered and closes any room entry. It
     * then exits the room when roomSession has a non-empty room id and closes the live room when
     * liveSession has a current room. Public and static, so it can be called without an
     * ExitHandler.
     */
    public static void clearUserSessions(Context context) {
        if (context != null) {
            VoiceIMService voiceIMService = ActivityManager2.ServiceLocator.getService(VoiceIMService.class);
            if (voiceIMService != null) {
                voiceIMService.stop(true);
            }
        }
        if (context != null) {
            RoomIntoHelper.closeAfterEnter(context, false, true);
        }
        if (context != null && !TextUtils.isEmpty(WeApplicationContext.getInstance().roomSession.getRoomId())) {
            RoomHelper.exitRoom(context, false, "exitHandler");
        }
        if (context != null && WeApplicationContext.getInstance().liveSession.getCurrentRoom() != null) {
            RoomHelper.closeRoom(context, true);
        }
    }
}
