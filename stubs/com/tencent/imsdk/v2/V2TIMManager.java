// Stand-in for the Tencent IM SDK: an in-process message hub. Login sets the current user; a message sent to a
// user (C2C) or to a group's members waits in each receiver's inbox and reaches the registered listeners while
// that receiver is the logged-in user. History, group membership and member lookups are kept in memory; users'
// profiles (nickname, head image), which the app's server gives the IM, come from the server replacement's store.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.ApiServer;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private V2TIMGroupListener groupListener;
    private boolean initialized;
    private String loginUser;
    private long lastSeq;
    /** Every message sent, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** Messages not yet delivered, by receiving user. */
    private final Map<String, List<V2TIMMessage>> inboxes = new HashMap<>();
    /** Joined users, by group id. */
    private final Map<String, Set<String>> groupMembers = new HashMap<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** The one-to-one messages between two users, oldest first (what the IM's cloud keeps of their chat). */
    public synchronized List<V2TIMMessage> c2cMessages(String user, String peer) {
        List<V2TIMMessage> result = new ArrayList<>();
        for (V2TIMMessage msg : messages) {
            if (msg.groupID == null && (user.equals(msg.sender) && peer.equals(msg.receiver)
                    || peer.equals(msg.sender) && user.equals(msg.receiver))) {
                result.add(msg);
            }
        }
        return result;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.instance;
    }

    /** Callbacks run on the main thread, as the SDK's do. */
    static void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * sdkAppID and config are ignored, and no connection is made, so onConnectSuccess follows at
     * once.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) {
            post(listener::onConnectSuccess);
        }
        return true;
    }

    /**
     * userSig is only checked for being non-empty and is never verified, as the IM service would.
     * Messages that waited in this user's inbox reach the listeners right after onSuccess.
     */
    public void login(String userID, String userSig, final V2TIMCallback callback) {
        final List<V2TIMMessage> pending;
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
            List<V2TIMMessage> inbox = inboxes.remove(userID);
            pending = inbox == null ? new ArrayList<>() : inbox;
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            for (V2TIMMessage msg : pending) {
                dispatch(msg);
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Seconds since the epoch. */
    public long getServerTime() {
        // Read from the device clock, not from any server.
        return System.currentTimeMillis() / 1000;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** The group listeners registered now: the one set by setGroupListener, then the added ones. */
    List<V2TIMGroupListener> groupListeners() {
        List<V2TIMGroupListener> all = new ArrayList<>();
        if (groupListener != null) {
            all.add(groupListener);
        }
        all.addAll(groupListeners);
        return all;
    }

    /**
     * Any non-empty groupID is accepted and the group is made on its first join, where the IM
     * service refuses a group that does not exist. message is ignored.
     */
    public void joinGroup(final String groupID, String message, final V2TIMCallback callback) {
        final String user;
        synchronized (this) {
            user = loginUser;
            if (user == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(user);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
            entered.add(V2TIMGroupManager.memberInfo(user));
            for (V2TIMGroupListener l : groupListeners()) {
                l.onMemberEnter(groupID, entered);
            }
        });
    }

    public void quitGroup(final String groupID, final V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> members = groupMembers.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    synchronized boolean isGroupMember(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(userID);
    }

    /**
     * Works without a login. An id that is not one to nine digits, or that the server replacement
     * does not know, gets an empty nickname and face url.
     */
    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        final List<V2TIMUserFullInfo> infos = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                JSONObject user = profile(id);
                info.userID = id;
                info.nickName = user == null ? "" : user.getString("nickname");
                info.faceUrl = user == null ? "" : user.getString("headimgurl");
                infos.add(info);
            }
        }
        post(() -> callback.onSuccess(infos));
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createTextMessage(text), userID, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), userID, null, callback);
    }

    /**
     * priority is ignored here and in sendGroupCustomMessage.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), null, groupID, callback);
    }

    /**
     * Stamps the message as sent by the logged-in user, keeps it in the history and puts it in the inbox of each
     * receiver (the C2C peer, or every other member of the group). Returns the message id, or null when refused.
     */
    String send(final V2TIMMessage msg, String receiver, String groupID, final V2TIMValueCallback<V2TIMMessage> callback) {
        // the sender's profile goes with the message, as the app's server gave it to the IM (asked outside the lock)
        JSONObject profile = profile(loginUser);
        synchronized (this) {
            if (loginUser == null) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (TextUtils.isEmpty(receiver) == TextUtils.isEmpty(groupID)) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                fail(callback, ERR_INVALID_PARAMETERS, "give either a receiver or a groupID");
                return null;
            }
            msg.msgID = UUID.randomUUID().toString();
            msg.seq = ++lastSeq;
            msg.timestamp = getServerTime();
            msg.sender = loginUser;
            msg.nickName = profile == null ? null : profile.getString("nickname");
            msg.faceUrl = profile == null ? null : profile.getString("headimgurl");
            msg.receiver = TextUtils.isEmpty(receiver) ? null : receiver;
            msg.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            messages.add(msg);
            Set<String> receivers = new LinkedHashSet<>();
            if (msg.groupID == null) {
                receivers.add(receiver);
            } else if (groupMembers.containsKey(groupID)) {
                receivers.addAll(groupMembers.get(groupID));
            }
            // Only one user is logged in at a time, so a receiver gets the message when it next
            // logs in, never while the sender is logged in. A message sent to oneself goes to no
            // inbox. The sender need not have joined the group.
            receivers.remove(loginUser);
            for (String user : receivers) {
                List<V2TIMMessage> inbox = inboxes.get(user);
                if (inbox == null) {
                    inbox = new ArrayList<>();
                    inboxes.put(user, inbox);
                }
                inbox.add(msg);
            }
        }
        if (callback != null) {
            post(() -> {
                // onProgress hears 100 just once, since nothing is uploaded.
                if (callback instanceof V2TIMSendCallback) {
                    ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
                }
                callback.onSuccess(msg);
            });
        }
        return msg.msgID;
    }

    /** The IM user's profile as the app's server keeps it (its user in the server replacement's store), or null. */
    private static JSONObject profile(String userID) {
        ApiServer server = ApiServer.local();
        // Only ids of one to nine digits are looked up, because the store is keyed by int uids.
        // Nine digits always fit an int.
        return server == null || userID == null || !userID.matches("\\d{1,9}") ? null : server.store().userByUid(Integer.parseInt(userID));
    }

    /** Hands a message to the listeners of the logged-in user. */
    private void dispatch(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : getMessageManager().advancedMsgListeners) {
            l.onRecvNewMessage(msg);
        }
        if (simpleMsgListeners.isEmpty()) {
            return;
        }
        for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
            if (msg.groupID == null) {
                V2TIMUserInfo sender = new V2TIMUserInfo();
                sender.userID = msg.sender;
                sender.nickName = msg.nickName;
                sender.faceUrl = msg.faceUrl;
                if (msg.textElem != null) {
                    l.onRecvC2CTextMessage(msg.msgID, sender, msg.textElem.text);
                } else if (msg.customElem != null) {
                    l.onRecvC2CCustomMessage(msg.msgID, sender, msg.customElem.data);
                }
            } else {
                V2TIMGroupMemberInfo sender = V2TIMGroupManager.memberInfo(msg.sender);
                sender.nickName = msg.nickName;
                sender.faceUrl = msg.faceUrl;
                if (msg.textElem != null) {
                    l.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.textElem.text);
                } else if (msg.customElem != null) {
                    l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, msg.customElem.data);
                }
            }
        }
    }

    static void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
