// Stand-in for the Tencent IM SDK: message creation, sending and history over the in-process hub of V2TIMManager.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    /** Per user and conversation, the last seq that user cleared from the history. */
    private final Map<String, Long> clearedUpTo = new HashMap<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !advancedMsgListeners.contains(listener)) {
            advancedMsgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedMsgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.text = text;
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.data = data;
        msg.customElem.description = description;
        msg.customElem.extension = extension;
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem(imagePath);
        return msg;
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        msg.soundElem = new V2TIMSoundElem();
        msg.soundElem.path = soundPath;
        msg.soundElem.duration = duration;
        return msg;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_FACE;
        msg.faceElem = new V2TIMFaceElem();
        msg.faceElem.index = index;
        msg.faceElem.data = data;
        return msg;
    }

    /** Sends to receiver (C2C) or to groupID; give one of them. Returns the message id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored in this stub,
        // whereas the real SDK uses them for delivery priority, for sending only to users who are
        // online, and for the offline push.
        return V2TIMManager.getInstance().send(message, receiver, groupID, callback);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(userID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, callback);
    }

    /**
     * Messages of one conversation of the logged-in user, from lastMsg on (or from the time window's edge) in the
     * asked direction: older ones newest first, newer ones oldest first, at most count.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager hub = V2TIMManager.getInstance();
        String user = hub.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(option.getUserID()) == TextUtils.isEmpty(option.getGroupID())) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "give either a userID or a groupID");
            return;
        }
        // Cloud and local get types behave alike here, since both read the same in-process list;
        // the real SDK fetches the cloud types from the server and the local types from the
        // device's own store.
        boolean older = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        long begin = option.getGetTimeBegin() > 0 ? option.getGetTimeBegin() : (older ? hub.getServerTime() : 0);
        long period = option.getGetTimePeriod();
        V2TIMMessage lastMsg = option.getLastMsg();
        long cleared = cleared(user, conversationKey(option.getUserID(), option.getGroupID()));
        final List<V2TIMMessage> result = new ArrayList<>();
        synchronized (hub) {
            List<V2TIMMessage> all = hub.messages;
            for (int k = 0; k < all.size() && (option.getCount() <= 0 || result.size() < option.getCount()); k++) {
                V2TIMMessage msg = all.get(older ? all.size() - 1 - k : k);
                if (msg.seq <= cleared || !inConversation(msg, user, option.getUserID(), option.getGroupID())) {
                    continue;
                }
                if (lastMsg != null && (older ? msg.seq >= lastMsg.seq : msg.seq <= lastMsg.seq)) {
                    continue;
                }
                if (older ? msg.timestamp > begin : msg.timestamp < begin) {
                    continue;
                }
                if (period > 0 && (older ? msg.timestamp < begin - period : msg.timestamp > begin + period)) {
                    continue;
                }
                result.add(msg);
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory(conversationKey(userID, null), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory(conversationKey(null, groupID), callback);
    }

    private void clearHistory(String conversation, final V2TIMCallback callback) {
        V2TIMManager hub = V2TIMManager.getInstance();
        String user = hub.getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (hub) {
            long lastSeq = hub.messages.isEmpty() ? 0 : hub.messages.get(hub.messages.size() - 1).seq;
            clearedUpTo.put(user + "|" + conversation, lastSeq);
        }
        if (callback != null) {
            V2TIMManager.post(callback::onSuccess);
        }
    }

    private long cleared(String user, String conversation) {
        synchronized (V2TIMManager.getInstance()) {
            Long seq = clearedUpTo.get(user + "|" + conversation);
            return seq == null ? 0 : seq;
        }
    }

    private static String conversationKey(String userID, String groupID) {
        return TextUtils.isEmpty(groupID) ? "c2c_" + userID : "group_" + groupID;
    }

    private static boolean inConversation(V2TIMMessage msg, String user, String peer, String groupID) {
        if (!TextUtils.isEmpty(groupID)) {
            return TextUtils.equals(groupID, msg.groupID);
        }
        return msg.groupID == null
                && (TextUtils.equals(msg.sender, user) && TextUtils.equals(msg.receiver, peer)
                || TextUtils.equals(msg.sender, peer) && TextUtils.equals(msg.receiver, user));
    }
}
