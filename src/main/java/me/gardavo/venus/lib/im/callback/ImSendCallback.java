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
        if (then != null) {
            then.onSuccess(message);
        }
    }

    /** The message was sent (called from onSuccess). */
    public void onMessageSent(V2TIMMessage message) {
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
