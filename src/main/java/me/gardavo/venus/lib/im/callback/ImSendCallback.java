package me.gardavo.venus.lib.im.callback;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Result of sending an IM message; by default a failure is logged and nothing else happens.
 */
public class ImSendCallback implements V2TIMValueCallback<V2TIMMessage> {

    @Override
    public void onSuccess(V2TIMMessage message) {
        onMessageSent(message);
        handleSuccess(message);
        if (then != null) {
            then.onSuccess(message);
        }
    }

    /** The message was sent (called from onSuccess). */
    public void onMessageSent(V2TIMMessage message) {
    }

    /** The message was sent: what a sender does then (the share pages' toast). */
    public void handleSuccess(V2TIMMessage message) {
    }

    /** The key of a message the chat keeps on this phone: its IM id (self: one the user sent). */
    public static String buildMessageKey(String msgId, boolean self) {
        return msgId;
    }

    /** Sets the state (msgstate.RoomStringIds) of the message kept under key, if this phone keeps it. */
    public static void saveMessage(String key, String msgId, int state, boolean notify) {
        me.gardavo.venus.db.model.MsgHistory history = me.gardavo.venus.db.ChatDbManager.findByMsgId(key);
        if (history != null) {
            history.state = state;
            me.gardavo.venus.db.ChatDbManager.updateMessage(history, history.timestamp);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Log.w("ImSend", "message not sent: " + errCode + " " + errMsg);
        if (then != null) {
            then.onError(errCode, errMsg);
        }
    }

    /** The id of the local message row this send is for. */
    private String msgId;

    public ImSendCallback setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public String getMsgId() {
        return msgId;
    }

    /** What follows the send once it succeeded. */
    private MessageCallback<?> then;

    public ImSendCallback setCallback(MessageCallback<V2TIMMessage> callback) {
        this.then = callback;
        return this;
    }

    public ImSendCallback setMessageCallback(MessageCallback<?> callback) {
        this.then = callback;
        return this;
    }

    public ImSendCallback setResultCallback(ImResultCallback<V2TIMMessage> callback) {
        this.then = callback;
        return this;
    }
}
