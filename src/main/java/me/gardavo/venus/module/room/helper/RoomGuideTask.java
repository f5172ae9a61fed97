/*
 * Fetches a recommended room for a new user and presents it as a guide, either as a compact
 * heads-up or as a full dialog, as chosen by limitedPopup. The task is a Runnable and can be
 * queued on a main-thread handler; cancelGuide removes it from that queue and closes the last
 * heads-up. run sends the request, and the callback converts the response into a RoomGuide.
 * handleGuide clears the shared requesting flag, ignores an empty guide and picks the display
 * path. Both paths first check that no mic, match or room mode is active, and the heads-up path is
 * also limited to three per server day.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import cynoZa.LocalCacheKeys;

import java.lang.ref.SoftReference;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomGuide;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.NewUserEnterRoomDialog;
import me.gardavo.venus.lib.headsup.HeadsUpManager;
import me.gardavo.venus.lib.headsup.business.RoomGuideHeadsUp;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.service.RoomPlaymateService;
import me.gardavo.venus.module.room.service.RoomService;
import me.gardavo.venus.module.room.service.TextMatchService;
import me.gardavo.venus.module.room.service.VoiceMatchService;

/**
 * 新用户新手引导
 */
public class RoomGuideTask implements Runnable {
    /**
     * Robust patch hook. When a patch supports a method, that method's body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These delays are in milliseconds: 60 * 1000 is one minute, 10 * 1000 is ten seconds and 20 *
     * 1000 is twenty seconds.
     */
    public static final long guideDelayMs = 60 * 1000;
    public static final long retryDelayMs = 10 * 1000;
    public static final long dismissDelayMs = 20 * 1000;
    /**
     * Static, so one value is shared by every instance. It is cleared by cancelGuide and by each
     * response callback.
     */
    public static boolean requesting = false; // 是否正在请求接口

    private boolean limitedPopup; // 精简的上浮弹窗
    /**
     * Bound to the main looper, so work posted here runs on the UI thread. cancelGuide removes
     * this task from the queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The activity is held softly, so the garbage collector may clear it under memory pressure.
     * Each use reads it again through get().
     */
    private SoftReference<BaseActivity> activityRef;
    /**
     * The last heads-up shown is kept so that cancelGuide can dismiss it.
     */
    private RoomGuideHeadsUp headsUp;

    public RoomGuideTask(BaseActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    /**
     * 是否正在连麦、匹配或其他房间模式中，是则不弹引导
     */
    private boolean isBusyInOtherMode() {
        // For a method that returns a boolean, a supporting patch also supplies the value to
        // return.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111072, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any single active mode is enough to suppress the guide.
        return InteractiveMicManager.getInstance().hasActiveInfo() || VoiceMatchService.isActive()
                || RoomService.hasRunningRoom() || RoomPlaymateService.isActive() || TextMatchService.isActive();
    }

    /**
     * 显示精简的上浮式引导
     */
    private void showLimitedGuide(RoomGuide info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 111073, new Class[]{RoomGuide.class}, void.class).isSupported) {
            return;
        }
        if (isBusyInOtherMode()) {
            return;
        }
        // 一天最多弹3次
        String currentDateStr = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        // The key embeds the date formatted from the server timestamp, so each day gets a fresh
        // counter starting at 0. For example, a stored value of 2 passes the check, shows the
        // heads-up and stores 3. The next call that day reads 3 and shows nothing.
        int todayPopTime = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("todayPopTime" + currentDateStr), 0);
        if (todayPopTime < 3) {
            headsUp = RoomGuideHeadsUp.create(info);
            headsUp.setType(27);
            HeadsUpManager.getInstance().show(headsUp);
            todayPopTime++;

            // The count is written back only when a heads-up was actually shown.
            SpUtil.putInt(LocalCacheKeys.deviceScopedKey("todayPopTime" + currentDateStr), todayPopTime);
        }
    }

    private void showGuideDialog(RoomGuide info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 111074, new Class[]{RoomGuide.class}, void.class).isSupported) {
            return;
        }
        if (isBusyInOtherMode()) {
            return;
        }
        NewUserEnterRoomDialog newUserEnterRoomDialog = new NewUserEnterRoomDialog();
        newUserEnterRoomDialog.setRoomGuide(info);
        newUserEnterRoomDialog.show(activityRef.get().getSupportFragmentManager(), NewUserEnterRoomDialog.class.getSimpleName());
    }

    /**
     * 设置是否精简的上浮弹窗
     */
    public void setLimitedPopup(boolean limitedPopup) {
        this.limitedPopup = limitedPopup;
    }

    /**
     * 取消新手引导任务，包括队列中的定时任务
     */
    public void cancelGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111070, new Class[0], void.class).isSupported) {
            return;
        }
        if (headsUp != null) {
            headsUp.dismiss(0);
        }
        handler.removeCallbacks(this);
        requesting = false;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111071, new Class[0], void.class).isSupported) {
            return;
        }
        // 请求推荐房间
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("chat.room.guide.rec.room").setBaseUrl(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("v", "3.30");
        HttpClient.getInstance().sendRenew(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject response, int errorNo, String errorMsg) throws Exception {
                // A failure only releases the flag. Nothing is shown, and this callback has no
                // patch check.
                requesting = false;
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 111078, new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // The data arrives already converted to a RoomGuide through the TypeReference set
                // on this callback.
                handleGuide(response, (RoomGuide) data);
            }

            public void handleGuide(JSONObject response, RoomGuide data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 111077, new Class[]{JSONObject.class, RoomGuide.class}, void.class).isSupported) {
                    return;
                }
                requesting = false;

                RoomGuide info = data;
                if (info == null) {
                    return;
                }

                // limitedPopup is read when the response arrives, so a setLimitedPopup call made
                // after run still decides the style.
                if (limitedPopup) {
                    // 精简上浮弹窗
                    showLimitedGuide(info);
                } else {
                    // 完整引导弹窗
                    showGuideDialog(info);
                }
            }
        }.setConvertReference(new TypeReference<RoomGuide>() {
        }).useDependContext(true, activityRef.get()).useLoading(false));
    }
}
