package me.gardavo.venus.lib.im.send;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import factory.ActionFactory;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.MessageBean;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import java.nio.charset.StandardCharsets;

import me.gardavo.venus.lib.im.model.IMImageMeta;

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

    /**
     * Shares a room order (the order share page): the order as the JSON of a custom message of kind "order", to a
     * user or a group.
     */
    public static String send(ImSendRequest request, me.gardavo.venus.base.model.chat.RoomOrder.OrderInfo order,
                              ImSendCallback callback, IMTO target) {
        if (request == null || order == null) {
            return null;
        }
        JSONObject body = (JSONObject) JSON.toJSON(order);
        body.put("kind", "order");
        byte[] data = body.toJSONString().getBytes(StandardCharsets.UTF_8);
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

    /**
     * Tells the family's group chat that the user entered it: his place in the family (role, honorary title, title
     * image) as the JSON of a custom message of kind "familyEnter".
     */
    public static String sendFamilyMessage(ImSendRequest request, int familyId, me.gardavo.venus.db.model.WEUserInfo user,
                                           String roleTitle, String honoraryTitle, String familyTitleUrl,
                                           ImSendCallback callback, IMTO target) {
        if (request == null || user == null) {
            return null;
        }
        JSONObject body = new JSONObject();
        body.put("kind", "familyEnter");
        body.put("familyId", familyId);
        body.put("uid", user.getUid());
        body.put("nickname", user.getNickname());
        body.put("roleTitle", roleTitle);
        body.put("honoraryTitle", honoraryTitle);
        body.put("familyTitleUrl", familyTitleUrl);
        byte[] data = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        return V2TIMManager.getInstance().sendGroupCustomMessage(data, request.targetId, GROUP_PRIORITY_NORMAL,
                callback != null ? callback : new ImSendCallback());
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

    /**
     * Sends a text; target holds the receiver's display details for the local record. The request's
     * state callback may stop it (the CP message limit) and counts it while under way; a text the
     * signed-in user sends to a user is kept as a record of the chat once sent (see keepSent).
     */
    public static String sendText(ImSendRequest request, String text, ImSendCallback callback, IMTO target) {
        ImSendRequest.StateCallback state = request.getCallback();
        if (state != null && state.checkCpLimit()) {
            return null;
        }
        if (state != null) {
            state.onSendStart();
        }
        V2TIMValueCallback<V2TIMMessage> sent = kept(callback, state);
        if (request.isC2C()) {
            return V2TIMManager.getInstance().sendC2CTextMessage(text, request.targetId, sent);
        }
        return V2TIMManager.getInstance().sendGroupTextMessage(text, request.targetId, GROUP_PRIORITY_NORMAL, sent);
    }

    /** Message type of a poke (PokeAction reads its IMPokeMsg from the body). */
    private static final int POKE_MSG_TYPE = 98;

    /** Pokes the chat's user: the poke (who, and its text) as a custom message, kept as a record like a text. */
    public static String sendPoke(ImSendRequest request, me.gardavo.venus.lib.im.model.IMOtherPb.IMPokeMsg poke, ImSendCallback callback, IMTO target) {
        JSONObject body = (JSONObject) JSON.toJSON(poke);
        body.put("msgType", POKE_MSG_TYPE);
        return V2TIMManager.getInstance().sendC2CCustomMessage(body.toJSONString().getBytes(StandardCharsets.UTF_8),
                request.targetId, kept(callback, null));
    }

    /** The callback of a send that is kept as a record once sent (keepSent), and ends in state's count. */
    private static V2TIMValueCallback<V2TIMMessage> kept(ImSendCallback callback, ImSendRequest.StateCallback state) {
        final ImSendCallback cb = callback != null ? callback : new ImSendCallback();
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (state != null) {
                    state.onSendEnd();
                }
                keepSent(message);
                cb.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                if (state != null) {
                    state.onSendEnd();
                }
                cb.onError(code, desc);
            }
        };
    }

    /** A text (of a tip or a notice as well) to a user or a group: as sendText. */
    public static String send(ImSendRequest request, String text, ImSendCallback callback, IMTO target) {
        return sendText(request, text, callback, target);
    }

    public static String sendMessage(ImSendRequest request, String text, ImSendCallback callback, IMTO target) {
        return sendText(request, text, callback, target);
    }

    /** A link (its address) as a text of the chat. */
    public static String sendLink(ImSendRequest request, String url, ImSendCallback callback, IMTO target) {
        return sendText(request, url, callback, target);
    }

    /** A link, as sendLink. */
    public static String sendUrl(ImSendRequest request, String url, ImSendCallback callback, IMTO target) {
        return sendLink(request, url, callback, target);
    }

    /**
     * Sends the record msgId again (the IM login is the sender, uid and nickname name it): its
     * record goes, and the text (or the custom body its meta keeps) goes out anew.
     */
    public static String resend(ImSendRequest request, String msgId, int uid, String nickname, ImSendCallback callback, IMTO target) {
        me.gardavo.venus.db.model.MsgHistory history = me.gardavo.venus.db.ChatDbManager.findByMsgId(msgId);
        if (history == null) {
            return null;
        }
        me.gardavo.venus.db.ChatDbManager.deleteByMsgId(msgId);
        if (history.getItemType() == 0 || android.text.TextUtils.isEmpty(history.getMeta())) {
            return sendText(request, history.getContent(), callback, target);
        }
        JSONObject meta = JSON.parseObject(history.getMeta());
        return sendCustom(request, meta.containsKey("kind") ? meta.getString("kind") : "resend", meta, callback, target);
    }

    /**
     * A message the signed-in user sent to a user or a group chat goes through the same message
     * action as a received one: it is kept as a record of the chat (sent by the user), the chat list
     * shows it and the open chat is told ("Message_Action_Send", "Group_Message_Action_Send"). A send
     * to a room's group, or from another IM login of this process (not the signed-in user), keeps
     * nothing.
     */
    private static void keepSent(V2TIMMessage message) {
        int chatType = message.getGroupID() == null ? 1
                : me.gardavo.venus.lib.im.common.IMCommonHelper.getInstance().getChatType(message.getGroupID());
        if ((chatType != 1 && chatType != 3 && chatType != 7)
                || !String.valueOf(UserSessionHelper.getCurrentUid()).equals(message.getSender())) {
            return;
        }
        AbstractMessageAction action = ActionFactory.create(new MessageBean().fromTIMMessage(message));
        if (action != null) {
            action.execute();
        }
    }

    /** As sendText; direct sends go out the same way here (this sender keeps no local record). */
    public static String sendTextDirect(ImSendRequest request, String text, ImSendCallback callback, IMTO target, boolean direct) {
        return sendText(request, text, callback, target);
    }

    /** A text, from a chat's MessageSender (an ImSendRequest). */
    public static String sendMessage(MessageSender sender, String text, ImSendCallback callback, IMTO target) {
        return sender instanceof ImSendRequest ? sendText((ImSendRequest) sender, text, callback, target) : null;
    }

    /** An emoji picture: its address, image type, description, width, height and emoji id. */
    public static String sendMessage(MessageSender sender, String url, String type, String description, String width,
                                     String height, String emojiId, ImSendCallback callback, IMTO target) {
        if (!(sender instanceof ImSendRequest)) {
            return null;
        }
        JSONObject body = new JSONObject();
        body.put("url", url);
        body.put("type", type);
        body.put("description", description);
        body.put("width", width);
        body.put("height", height);
        body.put("emojiId", emojiId);
        return sendCustom((ImSendRequest) sender, "emoji", body, callback, target);
    }

    /** A text of the online consult chat. */
    public static String sendConsultText(ImSendRequest request, String text, ImSendCallback callback, IMTO target) {
        return sendText(request, text, callback, target);
    }

    public static String sendConsultTextDirect(ImSendRequest request, String text, ImSendCallback callback, IMTO target, boolean direct) {
        return sendText(request, text, callback, target);
    }

    /** A text that mentions users: atJson lists them (uid, nickname). */
    public static String sendAtText(ImSendRequest request, String text, String atJson, ImSendCallback callback, IMTO target) {
        JSONObject body = new JSONObject();
        body.put("text", text);
        body.put("at", atJson == null ? null : JSON.parse(atJson));
        return sendCustom(request, "at", body, callback, target);
    }

    public static String sendAtTextDirect(ImSendRequest request, String text, String atJson, ImSendCallback callback, IMTO target, boolean direct) {
        return sendAtText(request, text, atJson, callback, target);
    }

    /** A voice message: its length in seconds, the local file and the uploaded address. */
    public static String sendVoice(ImSendRequest request, int seconds, String path, String url, ImSendCallback callback, IMTO target) {
        JSONObject body = new JSONObject();
        body.put("duration", seconds);
        body.put("path", path);
        body.put("url", url);
        return sendCustom(request, "voice", body, callback, target);
    }

    public static String sendVoiceDirect(ImSendRequest request, int seconds, String path, String url, ImSendCallback callback, IMTO target, boolean direct) {
        return sendVoice(request, seconds, path, url, callback, target);
    }

    /** Tells the other side that the user is typing (or stopped). */
    public static String sendTypingState(ImSendRequest request, boolean typing, ImSendCallback callback, IMTO target) {
        return sendState(request, "typing", typing ? 1 : 0, callback, target);
    }

    /** Tells the other side that the user is recording a voice (1) or not (0). */
    public static String sendRecordingState(ImSendRequest request, int state, ImSendCallback callback, IMTO target) {
        return sendState(request, "recording", state, callback, target);
    }

    /** Tells the other side that the user is picking a photo or video (1) or not (0). */
    public static String sendPickingState(ImSendRequest request, int state, ImSendCallback callback, IMTO target) {
        return sendState(request, "picking", state, callback, target);
    }

    /** The attachment of an image message (its addresses, size and local file), as "img" kind. */
    public static IMImageMeta buildAttachment(String kind, String largeUrl, String thumbUrl, int width, int height, long size, String localPath) {
        IMImageMeta meta = new IMImageMeta();
        meta.setLargeUrl(largeUrl);
        meta.setThumbUrl(thumbUrl);
        meta.setWidth(width);
        meta.setHeight(height);
        meta.setSize((int) size);
        meta.setLocalPath(localPath);
        return meta;
    }

    /** An image message: the id of its local row and its attachment (addresses, size, file). */
    public static String sendImage(ImSendRequest request, String msgId, IMImageMeta image, ImSendCallback callback, IMTO target) {
        JSONObject body = (JSONObject) JSON.toJSON(image);
        body.put("msgId", msgId);
        return sendCustom(request, "img", body, callback, target);
    }

    /**
     * A video message: its uploaded address and cover, the local file, size, length and format;
     * the direct flags send it the same way here.
     */
    public static String sendVideo(MessageSender sender, String url, String cover, String path, int width, int height,
                                   long size, long duration, String format, ImSendCallback callback, IMTO target,
                                   boolean direct, boolean resend) {
        if (!(sender instanceof ImSendRequest)) {
            return null;
        }
        me.gardavo.venus.lib.im.model.IMResourcePb.IMVideo video = me.gardavo.venus.lib.im.model.IMResourcePb.IMVideo.newBuilder()
                .setUrl(url).setCover(cover).setLocalPath(path).setWidth(width).setHeight(height)
                .setSize(size).setDuration(duration).setFormat(format).build();
        JSONObject body = (JSONObject) JSON.toJSON(video);
        if (callback != null && callback.getMsgId() != null) {
            body.put("msgId", callback.getMsgId());
        }
        return sendCustom((ImSendRequest) sender, "video", body, callback, target);
    }

    /** A prop sent to the partner, as a custom message of kind "propAskForFriend". */
    public static String sendPropAskForFriend(MessageSender sender, me.gardavo.venus.lib.im.model.IMPropAskForFriend prop,
                                              ImSendCallback callback, IMTO target) {
        return sender instanceof ImSendRequest ? sendCustom((ImSendRequest) sender, "propAskForFriend", (JSONObject) JSON.toJSON(prop), callback, target) : null;
    }

    /** A store tool sent to the partner, as a custom message of kind "storeTool". */
    public static String sendStoreTool(MessageSender sender, me.gardavo.venus.base.model.user.StoreTools tool,
                                       ImSendCallback callback, IMTO target) {
        return sender instanceof ImSendRequest ? sendCustom((ImSendRequest) sender, "storeTool", (JSONObject) JSON.toJSON(tool), callback, target) : null;
    }

    // The chat page's other messages (ChatFragment), each a custom message of its kind.

    /** The answers of an answers exchange: the user's and the friend's. */
    public static String sendExchange(ImSendRequest request, String first, String second, ImSendCallback callback, IMTO target) {
        JSONObject body = new JSONObject();
        body.put("first", first);
        body.put("second", second);
        return sendCustom(request, "answerExchange", body, callback, target);
    }

    /** A PK game the user picked for the friend. */
    public static String sendGame(ImSendRequest request, me.gardavo.venus.base.model.chat.LoversPkGame game, ImSendCallback callback, IMTO target) {
        return sendCustom(request, "pkGame", (JSONObject) JSON.toJSON(game), callback, target);
    }

    /** A truth question (reply: an answer to the friend's). */
    public static String sendMessage(ImSendRequest request, me.gardavo.venus.base.model.chat.LoversTruth truth, boolean reply,
                                     ImSendCallback callback, IMTO target) {
        JSONObject body = (JSONObject) JSON.toJSON(truth);
        body.put("reply", reply);
        return sendCustom(request, "truth", body, callback, target);
    }

    /** A drawing: the uploaded image's address and its local file. */
    public static String sendImage(ImSendRequest request, me.gardavo.venus.base.model.chat.LoversDraw draw, String url, String path,
                                   ImSendCallback callback, IMTO target) {
        JSONObject body = (JSONObject) JSON.toJSON(draw);
        body.put("url", url);
        body.put("localPath", path);
        return sendCustom(request, "draw", body, callback, target);
    }

    /** A question-and-answer item picked in the chat. */
    public static String sendQaItem(ImSendRequest request, me.gardavo.venus.base.model.chat.QAItem item, ImSendCallback callback, IMTO target) {
        return sendCustom(request, "qa", (JSONObject) JSON.toJSON(item), callback, target);
    }

    /** A message the user takes back: the friend is told (kind "revoke") and the record goes. */
    public static String deleteMessage(ImSendRequest request, me.gardavo.venus.db.model.BaseHistory history, ImSendCallback callback) {
        if (history == null) {
            return null;
        }
        me.gardavo.venus.db.ChatDbManager.deleteByMsgId(history.getMsgId());
        JSONObject body = new JSONObject();
        body.put("msgId", history.getMsgId());
        return sendCustom(request, "revoke", body, callback, null);
    }

    private static String sendState(ImSendRequest request, String kind, int state, ImSendCallback callback, IMTO target) {
        JSONObject body = new JSONObject();
        body.put("state", state);
        return sendCustom(request, kind, body, callback, target);
    }

    /**
     * A custom message: the JSON of its kind and body, with the sender's details for this one
     * message (target.onceCloudData, then cleared) or for the chat (target.cloudData).
     */
    private static String sendCustom(ImSendRequest request, String kind, JSONObject body, ImSendCallback callback, IMTO target) {
        if (request == null) {
            return null;
        }
        body.put("kind", kind);
        if (target != null) {
            Object cloud = target.onceCloudData != null ? target.onceCloudData : target.cloudData;
            if (cloud != null) {
                body.put("cloudData", cloud);
            }
            target.onceCloudData = null;
        }
        byte[] data = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        ImSendCallback cb = callback != null ? callback : new ImSendCallback();
        if (request.isC2C()) {
            return V2TIMManager.getInstance().sendC2CCustomMessage(data, request.targetId, cb);
        }
        return V2TIMManager.getInstance().sendGroupCustomMessage(data, request.targetId, GROUP_PRIORITY_NORMAL, cb);
    }
}
