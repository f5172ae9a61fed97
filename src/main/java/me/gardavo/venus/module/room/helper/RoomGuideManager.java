/*
 * Decides whether to show a room-recommendation heads-up and shows it at most once per calendar
 * day for each user and entry scene. scheduleShow checks the stored day and posts this Runnable on
 * the main thread. run asks the chat-room API for a RoomGuide, and the response either opens the
 * room directly for entry scene 25 or builds a HeadsUpNotice. The static requesting flag is shared
 * by every instance, so only one check runs at a time across the app.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.lang.ref.SoftReference;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomGuide;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.headsup.HeadsUpManager;
import me.gardavo.venus.lib.headsup.business.HeadsUpNotice;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.service.RoomPlaymateService;
import me.gardavo.venus.module.room.service.RoomService;
import me.gardavo.venus.module.room.service.TextMatchService;
import me.gardavo.venus.module.room.service.VoiceMatchService;

/**
 * 房间引导弹窗管理器
 */
public class RoomGuideManager implements Runnable {

    /**
     * Set in scheduleShow and cleared when the day check stops early, when the request ends, and
     * in dismissGuide; while it is true, further scheduleShow calls return at once.
     */
    public static boolean requesting = false;
    public static final int SOURCE_ROOM_GUIDE_CHAT = 1;
    public static final int SCENE_CHAT = 2;
    public static final int SCENE_MATCH = 3;
    public static final int SCENE_FRIEND = 4;

    public static final int SCENE_LIMIT = 5;
    public static final long RETRY_DELAY_MS = 30000L;
    public static final long GUIDE_EXPIRE_MS = 180000L;


    /**
     * A soft reference, so this manager does not keep the page alive; the response handler and
     * showGuide both check it for null.
     */
    private SoftReference<BaseActivity> activityRef;
    private int sourceType;
    private int entryScene;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HeadsUpNotice currentGuideView;

    public RoomGuideManager(BaseActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public void setEntryScene(int scene) {
        this.entryScene = scene;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /** The source the guide is asked for (CpddFragment's name for setSourceType). */
    public void setGuideType(int type) {
        setSourceType(type);
    }

    public String getPrefKey() {
        return getPrefKeyForScene(entryScene);
    }

    public static String getPrefKeyForScene(int scene) {
        // For user id 1001 and scene 4 the key is PREF_ROOM_GUIDE1001_4; its stored value is the
        // date string that showGuide writes.
        return "PREF_ROOM_GUIDE" + UserSessionHelper.getUserId() + "_" + scene;
    }

    /** The stored record of a scene (CpddFragment's name for getPrefKeyForScene). */
    public static String guideKey(int scene) {
        return getPrefKeyForScene(scene);
    }

    /**
     * 延迟检查是否需要显示引导
     */
    public void scheduleShow(long delayMs) {
        if (UserSessionHelper.currentUser == null) return;
        if (requesting)return;
        requesting = true;
        String prefKey = getPrefKey();
        // Both dates come from the server timestamp in the same format, so equal strings mean the
        // guide was already shown on this server day.
        String todayDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
        String lastShowDate = SpUtil.getString(prefKey, "");
        if (todayDate.equals(lastShowDate)) {
            requesting = false;
            return;
        }
        // requesting stays true while this post is pending, so dismissGuide has to remove the post
        // and reset the flag.
        mainHandler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        // The source sent to the API is 2 for chat, 3 for match, and 1 for any other sourceType,
        // including the unset value 0.
        int source = SOURCE_ROOM_GUIDE_CHAT;
        if (sourceType == SCENE_CHAT) {
            source = SCENE_CHAT;
        } else if (sourceType == SCENE_MATCH) {
            source = SCENE_MATCH;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.guide.room")
                .setHost(AppConfig.ApiEndpoints.CHAT_ROOM);
        builder.addParam("source", source + "");
        builder.addParam("v", "2.24");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public void handleResponse(JSONObject rawObj, RoomGuide guide) throws Exception {
                requesting = false;
                if (guide == null) return;
                // Entry scene 25 skips the heads-up and enters the room at once when the id is
                // positive; this path writes no day record, so the check can repeat on the same
                // day.
                if (activityRef.get() != null && entryScene == 25) {
                    if (guide.getRoomId() > 0) {
                        new RoomIntoHelper(activityRef.get(), entryScene).enterRoomById(guide.getRoomId() + "");
                    }
                } else {
                    showGuide(guide);
                }
            }

            @Override
            public void onFail(JSONObject rawObj, int code, String msg) throws Exception {
                requesting = false;
            }

            @Override
            public void onSuccess(JSONObject rawObj, Object result) throws Exception {
                // The TypeReference below converts the response body to a RoomGuide, and this cast
                // relies on that conversion.
                handleResponse(rawObj, (RoomGuide) result);
            }
        }.setConvertReference(new TypeReference<RoomGuide>() {
        }).useDependContext(true, activityRef.get()).useLoading(false));
    }

    /**
     * 展示房间引导弹窗
     */
    private void showGuide(RoomGuide guide) {
        BaseActivity activity = activityRef.get();
        if (activity == null) return;
        // The guide is skipped while the user is already in a mic session, a match, a room or
        // playmate play; the day mark is written only after this check, so a skipped guide can
        // still appear later the same day.
        if (InteractiveMicManager.getInstance().hasActiveInfo()
                || VoiceMatchService.isMatching()
                || RoomService.hasRunningRoom()
                || RoomPlaymateService.isPlaying()
                || TextMatchService.isMatching()) {
            return;
        }
        //今日显示标记
        SpUtil.putString(getPrefKey(), DateTimeUtil.
                formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()));
        currentGuideView = new HeadsUpNotice();
        // Scene 27 replaces entryScene for chat and match sources; when both values are 0, no
        // scene is set on the notice.
        if (entryScene > 0 || sourceType > 0) {
            int sc = entryScene;
            // 聊天、匹配来源使用固定场景值
            if (sourceType == SCENE_CHAT || sourceType == SCENE_MATCH) {
                sc = 27;
            }
            currentGuideView.setScene(sc);
        }
        currentGuideView.setCover(guide.getRoomCover());
        currentGuideView.setTitle(activity.getString(RoomResources.StringRes2.room_guide_title, NumberFormatUtil.getInstance().ellipsize(guide.getHostName(), 5)));
        currentGuideView.setContent(guide.tips);
        currentGuideView.setRoomId(guide.getRoomId() + "")
                .setStyle(notification.NotificationHelper.getDefaultStyle());
        HeadsUpManager.getInstance().show(currentGuideView);
    }

    public void dismissGuide() {
        if (currentGuideView != null) {
            currentGuideView.dismiss(0);
        }
        // Removing the callback stops a scheduled check that has not run yet, and clearing
        // requesting lets the next scheduleShow start again.
        mainHandler.removeCallbacks(this);
        requesting = false;
    }

    /** A page that leaves takes its guide with it. */
    public void cancel() {
        dismissGuide();
    }

    public void onPause() {
        dismissGuide();
    }
}
