/*
 * Fetches the lover chat list from the "user.chat.list" API and keeps the last response both in
 * memory and in local storage. refreshChatList either reuses the in-memory response while it is
 * fresh or sends a request. On success, or on error 1402 with a stored copy, the response goes
 * through applyChatListData. That method updates tongpin configs, request heads, friend and group
 * lists and chat settings, then notifies registered listeners. isTongpinMatch and
 * shouldShowAutoMessageTip later read the state this leaves behind.
 */
package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import cynoZa.LocalCacheKeys;
import chatmessage.ChatMessage;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.TongpinConfig;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.ChatSettings;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.redpoint.RedPointConfig;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.prilatec.lib.analyze.AnalyzeManager;

public class LoverChatListManager {
    /**
     * Holds the handle from HttpClient.request while a request is in flight and is reset to null
     * in both callbacks; isRequesting only checks it for null.
     */
    public static Object pendingRequest;
    /**
     * The last full response, set on success or from the stored copy after error 1402;
     * isCacheFresh also requires it to be non-null.
     */
    public static JSONObject cachedChatList;
    /**
     * Null until a response with a "tongpinConfig" key arrives; after that the same list is
     * cleared and refilled, so isTongpinMatch sees only the latest set.
     */
    public static List<TongpinConfig> tongpinConfigs;

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    public static List<ChatListener> listeners = new ArrayList<>();

    // Inserts the lover mic tip into the message list only once; the uid is remembered in local storage.
    public static void sendLoverMicTipOnce(int analysisUid){
        // Any non-empty stored value stops the tip, so after the first uid is saved, calls with a
        // different uid also return here.
        if(!TextUtils.isEmpty(SpUtil.getString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), ""))){
            return;
        }
        MessageSender.insertLocalTip(analysisUid+"","", 117, -1, 0,"是特别的缘分，是你对TA的满意，让你们顺利结成好友，后续若想与TA再继续恋爱连麦，可点击下方入口进行点单", "<font color=\"#ede871\">恋爱连麦订单提醒</font>", ChatMessage.isReceive.RECEIVED,"");
        // The uid is saved only after the tip is inserted, so if the insert throws, the key stays
        // empty and the next call tries again.
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), ""+analysisUid);
    }

    public static boolean shouldShowAutoMessageTip(WELoversUserInfo userInfo) {
        MineMasterConfig mineMasterConfig = MineMasterConfigCache.getMasterConfig();
        if (mineMasterConfig == null) {
            return false;
        }
        // A missing config, showDistribute 2, or showDistribute 1 with greatStar 0 each turn the
        // tip off before any per-user check.
        if (mineMasterConfig.showDistribute == 2 || (mineMasterConfig.showDistribute == 1 && mineMasterConfig.greatStar == 0)) {
            return false;
        }
        // A non-zero open time stored for this uid turns the tip off.
        long timestampInMill = ChatStatsStore.getOpenTime(userInfo.getUid() + "");
        if (timestampInMill != 0) {
            return false;
        }
        long serverTime = ConfigTable.config.getCurrentServerTimeStamp();
        long startTimeMills = userInfo.getStartTime();
        // The limit is 30*24*60*60 = 2,592,000 seconds, and the millisecond difference is divided
        // by 1000 with integer division. A gap of exactly 2,592,000,000 ms gives 2,592,000, which
        // is not below the limit, so the result is false. Math.abs lets a start time after the
        // server time pass as well.
        boolean withinMonth = Math.abs(serverTime - startTimeMills) / 1000 < 30*24*60*60;
        return "automessage".equals(userInfo.matchScene) && withinMonth && userInfo.distributeSendUid == UserSessionHelper.getCurrentUid();
    }

    /**
     * With isCache set and the in-memory copy no older than duration, no request is sent.
     * onceOnly=true reapplies that copy 100 ms later, while onceOnly=false only posts the tip
     * event. duration is compared against server timestamps, so it uses their unit.
     */
    public static void refreshChatList(boolean isCache, long duration, boolean onceOnly) {
        if (isCacheFresh(isCache, duration)) {
            if (!onceOnly) {
                // The tip event is posted only while the main route is in the activity stack.
                if (ActivityStack.contains(RouteBuilder.resolvePath("/common/main"))) {
                    LiveDataBus.getInstance().with("loveListLastMsgTip").setValue(0x01);
                }
                return;
            }
            // The reference is captured now, so the delayed task applies this snapshot even if
            // cachedChatList is replaced before it runs.
            JSONObject localData = cachedChatList;
            WeApplicationContext.getInstance().mainHandler.postDelayed(() -> applyCachedChatList(localData), 100L);
            return;
        }

        // The session id is read before sending, so the failure log reports the session that was
        // active when the request went out.
        String sessionId = AppCommonUtils.getSession().getSessionId();
        String methodName = "user.chat.list";
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod(methodName).setHost(AppConfig.ApiEndpoints.BASE_URL)
                .addParam("v", "2.18");
        long startTime = System.currentTimeMillis();
        pendingRequest = HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject parameters, int errorCode, String errorType) throws Exception {
                pendingRequest = null;
                // Listeners get -1 first. With error 1402 and a usable stored copy,
                // applyChatListData then calls them again with 1.
                notifyListeners(-1, errorCode, errorType);
                if(errorCode == 1402){
                    String lastCache = SpUtil.getString(LocalCacheKeys.deviceScopedKey("chatList"), null);
                    if(!TextUtils.isEmpty(lastCache)){
                        String json = lastCache;
                        JSONObject jsonObj = JSON.parseObject(json);

                        // Only a stored copy with a "data" key is used, because applyChatListData
                        // reads that object directly.
                        if (jsonObj != null && jsonObj.containsKey("data")){
                            cachedChatList = jsonObj;
                            applyChatListData(jsonObj);
                        }
                    }
                }
                AnalyzeManager.getInstance().recordAnalysis("error", "friend", "code=" + errorCode + ",msg=" + errorType +", session=" + sessionId, 1);
            }

            @Override
            public void onSuccess(JSONObject parameters, Object success) throws Exception {
                pendingRequest = null;
                // The response is applied before it is persisted. The refresh time is saved in
                // server time, the same clock isCacheFresh compares against.
                cachedChatList = parameters;
                applyChatListData(parameters);
                SpUtil.putString(LocalCacheKeys.deviceScopedKey("chatList"),JSON.toJSONString(parameters));
                SpUtil.putLong(AppCommonUtils.getRefreshLoversTimeKey(), ConfigTable.config.getCurrentServerTimeStamp());
            }
        }
                .useDependContext(true, null)
        );
    }

    private static void applyCachedChatList(JSONObject localData) {
        applyChatListData(localData);
    }

    /**
     * Each section is applied only when its key is present, so absent keys leave earlier state
     * unchanged. Any exception is caught and printed, and listeners are still told 1 afterwards.
     */
    public static void applyChatListData(JSONObject parameters) {
        try {
            JSONObject data = parameters.getJSONObject("data");
            if (data.containsKey("tongpinConfig")) {
                JSONArray tongpinConfig = data.getJSONArray("tongpinConfig");
                if(tongpinConfigs == null){
                    tongpinConfigs = new ArrayList<>();
                }else{
                    tongpinConfigs.clear();
                }
                // A null "tongpinConfig" array counts as empty, which leaves the list cleared.
                for (int i = 0; i < (tongpinConfig == null ? 0: tongpinConfig.size()); i++) {
                    JSONObject jsonObject = tongpinConfig.getJSONObject(i);
                    TongpinConfig config = JSON.toJavaObject(jsonObject, TongpinConfig.class);
                    tongpinConfigs.add(config);
                }
            }
            if (data.containsKey("requestHeads")) {
                JSONArray requestHeads = data.getJSONArray("requestHeads");
                List<String> mRequestHeads = requestHeads.toJavaList(String.class);
                WELoversUserInfo currentUserInfo = UserSessionHelper.currentUserInfo;
                if (currentUserInfo != null) {
                    currentUserInfo.requestHeads = mRequestHeads;
                }
            }
            boolean hasFriendList = data.containsKey("friendChatList");

            if(hasFriendList) {
                // The second argument is true only when the same response has no "groupChatList"
                // key.
                WELoversUserInfo.updateUserInfosFromNetForLovers(data.getJSONArray("friendChatList"),!data.containsKey("groupChatList"));
            }
            boolean hasGroupList = data.containsKey("groupChatList");
            if(hasGroupList) {
                GroupBaseInfo.updateCommonCircles(data.getJSONArray("groupChatList"), true);
            }
            boolean hasWelaJoy = data.containsKey("messageSuffixEnable");

            if(hasWelaJoy) {
                ChatSettings.setMessageSuffixEnable(data.getIntValue("messageSuffixEnable"));
            }
            boolean hasRoomInteractionEnable = data.containsKey("roomInteractionEnable");

            if(hasRoomInteractionEnable) {
                ChatSettings.setRoomInteractionEnable(data.getIntValue("roomInteractionEnable"));
            }
            // Runs on every apply, whether the data came from the network, the stored copy or the
            // delayed in-memory reuse.
            RedPointConfig.refreshFalseLovers();
            if (ActivityStack.contains(RouteBuilder.resolvePath("/common/main"))) {
                LiveDataBus.getInstance().with("loveListLastMsgTip").setValue(0x01);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try block, so listeners hear 1 even when parsing failed
        // partway.
        notifyListeners(1, 0, "");
    }

    private static void notifyListeners(int code, int errorCode, String errorType) {
        // Callbacks run on whichever thread made this call: the HTTP callback thread, the main
        // handler, or the caller of applyChatListData.
        for (ChatListener listener : listeners) {
            listener.onResult(code, errorCode, errorType);
        }
    }

    /**
     * Example: duration 60000, stored time 1000, now 50000 gives 49000 ≤ 60000, so the result is
     * true if cachedChatList is set. With isCache false the result is always false.
     */
    public static boolean isCacheFresh(boolean isCache, long duration) {
        if (isCache) {
            long cacheTime = SpUtil.getLong(AppCommonUtils.getRefreshLoversTimeKey(), 0L);
            long now = ConfigTable.config.getCurrentServerTimeStamp();
            return Math.abs(now - cacheTime) <= duration && cachedChatList != null;
        }
        return false;
    }

    /**
     * Returns true as soon as one config matches all three ranges: days since start, intimacy, and
     * time since the last send. Every bound is inclusive.
     */
    public static boolean isTongpinMatch(WELoversUserInfo userInfo) {
        if (tongpinConfigs == null || tongpinConfigs.isEmpty()) {
            return false;
        }
        long lastSendTime = ChatStatsStore.getSendLastTime(userInfo.getUid() + "");
        long days = DateTimeUtil.getDaysUntil(userInfo.getStartTime(), true);
        for (int i = 0; i < tongpinConfigs.size(); i++) {
            TongpinConfig config = tongpinConfigs.get(i);
            // Hours are converted to milliseconds, so minHours 2 becomes 7,200,000 ms. The long
            // literal keeps the multiplication from overflowing int.
            if ((days >= config.getMinDays() && days <= config.getMaxDays())
                    && (userInfo.getIntimacy() >= config.getMinIntimacy() && userInfo.getIntimacy() <= config.getMaxIntimacy())
                    && Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastSendTime) >= config.getMinHours() * 3600000L
                    && Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastSendTime) <= config.getMaxHours() * 3600000L

            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from the moment a request is sent until either callback runs.
     */
    public static boolean isRequesting() {
        return pendingRequest != null;
    }

    public static void addListener(ChatListener onChatListReceiveListener) {
        listeners.add(onChatListReceiveListener);
    }

    public static void removeListener(ChatListener onChatListReceiveListener){
        // Removes only the first entry equal to the argument.
        listeners.remove(onChatListReceiveListener);
    }

    /**
     * code is 1 after data was applied, or -1 on request failure with the server's errorCode and
     * errorType.
     */
    public interface ChatListener {
        void onResult(int code, int errorCode, String errorType);
    }
}
