package me.venus.base.util;

import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.HeartBean;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The messaging of the signed-in user outside the chat screens.
 */
public final class MessageSender {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static long heartbeatInterval;

    private static final Runnable HEARTBEAT = new Runnable() {
        @Override
        public void run() {
            if (!UserSessionHelper.isLoggedIn()) {
                return;
            }
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.setApiName("user.heartbeat").setHost(AppConfig.ApiEndpoints.HOST);
            HttpClient.getInstance().send(builder, new ResponseCallback<HeartBean>() {
                @Override
                public void onSuccess(JSONObject response, HeartBean data) {
                    AppEventBus.getInstance().setHeartBean(data);
                }
            });
            HANDLER.postDelayed(this, heartbeatInterval);
        }
    };

    private MessageSender() {
    }

    /**
     * Asks for the cards of the users uids (comma-separated; cp.userinfo.detail.v4); the answer,
     * a List of bbs User, reaches handler as message 0. Nothing is asked for no uid.
     */
    public static void queryUsers(String uids, Handler handler) {
        if (uids == null || uids.isEmpty()) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("cp.userinfo.detail.v4").setHost(AppConfig.ApiEndpoints.USER_INFO_URL);
        builder.addParam("uids", uids);
        HttpClient.getInstance().send(builder, new ResponseCallback<java.util.List<me.gardavo.venus.base.model.bbs.User>>() {
            @Override
            public void onSuccess(JSONObject response, java.util.List<me.gardavo.venus.base.model.bbs.User> data) {
                handler.obtainMessage(0, data).sendToTarget();
            }
        });
    }

    /**
     * A message of item type itemType (msgType its kind), with no text of its own, from fromUid in
     * the chat toId of type chatType (6: the text match room, whose chat shows it at once): kept on
     * this device only when local, else sent to toId through the IM as well.
     */
    public static void sendMessage(String fromUid, String toId, int msgType, int itemType, int chatType, boolean local) {
        String msgId = me.gardavo.venus.db.ChatDbManager.insertPrivateMessage(msgType, toId, null, "", "", "",
                System.currentTimeMillis(), String.valueOf(UserSessionHelper.getMyUid()).equals(fromUid), true, itemType, 0);
        me.gardavo.venus.db.model.MsgHistory history = me.gardavo.venus.db.ChatDbManager.findByMsgId(msgId);
        if (history != null && chatType == 6) {
            history.setChatType(chatType);
            me.venus.WeApplicationContext.getInstance().chatDataManager.addHistory(history);
        }
        if (!local) {
            JSONObject body = new JSONObject();
            body.put("msgType", msgType);
            body.put("itemType", itemType);
            ImSender.sendCustomMessage(toId, body, null, ImSendRequest.TYPE_C2C);
        }
    }

    /**
     * Asks for the app's heartbeat (user.heartbeat) now and every intervalMs while the user is
     * signed in; each answer goes to AppEventBus, whose listeners update the pages. A new call
     * replaces the running timer; release() stops it.
     */
    public static void startTimer(long intervalMs) {
        HANDLER.removeCallbacks(HEARTBEAT);
        heartbeatInterval = Math.max(1000L, intervalMs);
        HANDLER.post(HEARTBEAT);
    }

    /** The first tip about the CP zone: where the user and the CP find their shared space. */
    public static void showCpZoneTips() {
        AppCommonUtils.showToast("你和CP的情侣空间已开启，去\"我的\"里看看吧");
    }

    /**
     * Starts the messaging of a signed-in user when the process came back into a page without the
     * splash (which does it otherwise): the chat list from the store and the IM login.
     */
    public static void init() {
        if (!UserSessionHelper.isLoggedIn()) {
            return;
        }
        UserSessionHelper.initChatData();
        ImManager.autoLogin();
    }

    /** What the splash calls for a kept session: the same start of the messaging as init. */
    public static void send() {
        init();
    }

    /** Drops the stored messages of a chat the user left (a group: 3, a team: 7). */
    public static void send(String chatId, int chatType) {
        me.gardavo.venus.db.ChatDbManager.getInstance().deleteHistory(chatId, chatType);
    }

    /**
     * Shows a system line in a chat on this device only (local) or for everyone: the room's notice
     * changed, ... It goes to the chat's page through the bus key "roomSystemMessage" (with the
     * chat id), where the room's message layer shows it.
     */
    public static void sendSystemMessage(String text, String chatId, int fromUid, int messageType, int chatType, boolean local) {
        me.gardavo.venus.base.system.bus.LiveDataBus.getInstance().<String[]>with("roomSystemMessage")
                .postValue(new String[]{chatId, text});
    }

    /** The user leaves (the app exits): the messaging ends as in release. */
    public static void logout() {
        release();
    }

    /** Ends the messaging of this process (the app is closing): the IM session is logged out. */
    public static void release() {
        HANDLER.removeCallbacks(HEARTBEAT);
        if (ImManager.isLoggedIn()) {
            ImManager.logout2(null);
        }
    }

    /**
     * A tip line in a chat (a room: chatType 4) on this device: it goes to the chat's page through
     * the bus key "roomSystemMessage" (with the chat id), where the room's message layer shows it.
     */
    public static void sendTip(String tip, String chatId, int msgType, int chatType, boolean local) {
        me.gardavo.venus.base.system.bus.LiveDataBus.getInstance().<String[]>with("roomSystemMessage")
                .postValue(new String[]{chatId, tip});
    }

    /** A text line in a room's chat on this device (from the user fromUid), shown like a tip. */
    public static void sendText(String text, String roomId, String fromUid, boolean local) {
        sendTip(text, roomId, 0, 4, local);
    }

    // Messages the chat screen sends to its friend (chat-frag-a).

    /** Tells friendUid that the user misses them: text (tagged: the user's tag view shows) in colour. */
    public static void sendMissYou(String friendUid, String color, String text, int tagged) {
        com.alibaba.fastjson.JSONObject message = new com.alibaba.fastjson.JSONObject();
        message.put("type", "missYou");
        message.put("itemType", 97);
        message.put("content", text);
        message.put("color", color);
        message.put("tagged", tagged);
        ImSender.sendCustomMessage(friendUid, message, null, ImSendRequest.TYPE_C2C);
    }

    /** Sends friendUid a text (preview: what the chat list shows of it) of kind msgType. */
    public static void sendTextMessage(String friendUid, String text, String preview, int msgType) {
        ImSender.sendTextMessage(friendUid, text, null, ImSendRequest.TYPE_C2C);
    }

    /** The intimacy with friendUid reached its top: a tip in the chat. */
    public static void sendIntimacyMax(String friendUid) {
        sendTip("你们的亲密度已达到最高", friendUid, true);
    }

    /** A tip line in the private chat with chatId, kept with its records (read). */
    public static void sendTip(String tip, String chatId, boolean local) {
        me.gardavo.venus.db.ChatDbManager.insertTipMessage(0, chatId, null, tip, tip, "", ImManager.getServerTimeMillis(),
                0L, false, true, 0);
    }
}
