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

    /**
     * Sends a gift message: the gift (its id, name, images, count and message) as the JSON of a
     * custom message of kind "vgift", to a user or a group.
     */
    public static String send(ImSendRequest request, me.gardavo.venus.base.model.lover.VGift gift, ImSendCallback callback, IMTO target) {
        if (request == null || gift == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject body = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSON.toJSON(gift);
        body.put("kind", "vgift");
        byte[] data = body.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ImSendCallback cb = callback != null ? callback : new ImSendCallback();
        if (request.isC2C()) {
            return V2TIMManager.getInstance().sendC2CCustomMessage(data, request.targetId, cb);
        }
        return V2TIMManager.getInstance().sendGroupCustomMessage(data, request.targetId, GROUP_PRIORITY_NORMAL, cb);
    }

    /** Sends a gift of the gift panel's list as a gift message (see send). */
    public static String sendGift(ImSendRequest request, me.gardavo.venus.base.model.lover.GiftListBeanInfo info, ImSendCallback callback, IMTO target) {
        if (info == null) {
            return null;
        }
        me.gardavo.venus.base.model.lover.VGift gift = new me.gardavo.venus.base.model.lover.VGift().fromGiftListBeanInfo(info);
        gift.setGift_amt(info.num);
        gift.setMsg(info.customText);
        return send(request, gift, callback, target);
    }

    private ImSender() {
    }

    /** Sends a text to a group (chatType other than TYPE_C2C) or a user, by its IM id. */
    public static String sendTextMessage(String targetId, String text, ImSendCallback callback, int chatType) {
        return sendText(new ImSendRequest(targetId, chatType), text, callback, null);
    }

    /** Sends a custom message (its fields as JSON) to a group or a user, by its IM id. */
    public static String sendCustomMessage(String targetId, Object message, ImSendCallback callback, int chatType) {
        ImSendCallback cb = callback != null ? callback : new ImSendCallback();
        byte[] data = com.alibaba.fastjson.JSON.toJSONString(message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (chatType == ImSendRequest.TYPE_C2C) {
            return V2TIMManager.getInstance().sendC2CCustomMessage(data, targetId, cb);
        }
        return V2TIMManager.getInstance().sendGroupCustomMessage(data, targetId, GROUP_PRIORITY_NORMAL, cb);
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
