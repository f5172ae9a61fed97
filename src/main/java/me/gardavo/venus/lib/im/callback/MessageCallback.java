package me.gardavo.venus.lib.im.callback;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * What follows a sent message (ImSendCallback.setCallback): onSuccess gets the message once the
 * IM has sent it. T names what the sender hands on; an untyped callback gets it as an Object.
 */
public class MessageCallback<T> {

    public void onSuccess(V2TIMMessage message) {
    }

    /** The untyped entry: hands a message on to onSuccess(V2TIMMessage). */
    public void onSuccess(Object result) {
        if (result instanceof V2TIMMessage) {
            onSuccess((V2TIMMessage) result);
        }
    }

    /** The IM refused the message (its code and description). */
    public void onError(int code, String desc) {
    }
}
