package me.gardavo.venus.lib.im.callback;

/** What follows a sent message whose result the sender keeps (ImSendCallback.setResultCallback). */
public class ImResultCallback<T> extends MessageCallback<T> {
}
