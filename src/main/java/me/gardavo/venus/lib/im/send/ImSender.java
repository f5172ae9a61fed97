package me.gardavo.venus.lib.im.send;

import com.tencent.imsdk.v2.V2TIMManager;

import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;

/**
 * Sends IM messages through the IM SDK, to a user or a group.
 */
public final class ImSender {

    /** Priority of an ordinary group message. */
    private static final int GROUP_PRIORITY_NORMAL = 2;

    private ImSender() {
    }

    /** Sends a text; target holds the receiver's display details for the local record. */
    public static String sendText(ImSendRequest request, String text, ImSendCallback callback, IMTO target) {
        ImSendCallback cb = callback != null ? callback : new ImSendCallback();
        if (request.isC2C()) {
            return V2TIMManager.getInstance().sendC2CTextMessage(text, request.targetId, cb);
        }
        return V2TIMManager.getInstance().sendGroupTextMessage(text, request.targetId, GROUP_PRIORITY_NORMAL, cb);
    }
}
