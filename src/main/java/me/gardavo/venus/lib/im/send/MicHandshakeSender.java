package me.gardavo.venus.lib.im.send;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.model.chat.VoiceInfo;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMInteractiveMicHandshakePb;
import me.gardavo.venus.lib.im.model.IMTO;

/**
 * The messages of a voice call (interactive mic) between the users of a chat: the invite, a
 * group member joining, the end of the call; and the local record of a call's end in the chat.
 * Each goes out as the JSON of its IMInteractiveMicHandshakePb message.
 */
public final class MicHandshakeSender {

    /** The kinds of IMInteractiveMic message. */
    public static final int TYPE_INVITE = 1;
    public static final int TYPE_JOIN = 2;
    public static final int TYPE_GROUP_INVITE = 3;

    /** The item type of a call record in a chat's history. */
    public static final int ITEM_TYPE_MIC = 60;

    /** Over types: 1 hung up, 2 refused, 3 cancelled by the caller, 4 not answered. */
    private static final int OVER_REFUSED = 2;
    private static final int OVER_CANCELLED = 3;
    private static final int OVER_NO_ANSWER = 4;

    private MicHandshakeSender() {
    }

    private static String send(ImSendRequest sender, Object message, ImSendCallback callback, IMTO target) {
        if (sender == null) {
            return null;
        }
        return ImSender.sendText(sender, JSON.toJSONString(message), callback, target);
    }

    /** A message of a call: its session, what it says (JSON) and its kind. */
    public static IMInteractiveMicHandshakePb.IMInteractiveMic buildMessage(String sessionId, String content, int type) {
        JSONObject body = content == null ? new JSONObject() : JSON.parseObject(content);
        body.put("sessionId", sessionId);
        return IMInteractiveMicHandshakePb.IMInteractiveMic.newBuilder()
                .setSessionId(sessionId == null ? 0 : sessionId.hashCode())
                .setContent(body.toJSONString())
                .setType(type)
                .build();
    }

    /** Invites the friend (or the group) into the call of this voice info. */
    public static String sendInvite(ImSendRequest sender, VoiceInfo info, ImSendCallback callback, IMTO target) {
        JSONObject content = new JSONObject();
        content.put("fromUid", info.fromUid);
        content.put("chatType", info.chatType);
        content.put("liveRoomId", info.liveRoomId);
        content.put("streamId", info.streamId);
        return send(sender, buildMessage(info.sessionId, content.toJSONString(), TYPE_INVITE), callback, target);
    }

    /** Tells the group that this user joined its call. */
    public static String sendJoin(ImSendRequest sender, int groupId, String sessionId, int uid, String name,
                                  String avatar, ImSendCallback callback, IMTO target) {
        JSONObject content = new JSONObject();
        content.put("groupId", groupId);
        content.put("uid", uid);
        content.put("name", name);
        content.put("avatar", avatar);
        return send(sender, buildMessage(sessionId, content.toJSONString(), TYPE_JOIN), callback, target);
    }

    /** Invites the group into a group call, with the inviter's text. */
    public static String sendGroupInvite(ImSendRequest sender, String sessionId, String text, int count,
                                         ImSendCallback callback, IMTO target) {
        JSONObject content = new JSONObject();
        content.put("text", text);
        content.put("count", count);
        return send(sender, buildMessage(sessionId, content.toJSONString(), TYPE_GROUP_INVITE), callback, target);
    }

    /** Tells the other side that the call ended, and how (the over type). */
    public static String sendOver(ImSendRequest sender, String sessionId, int overType, int count,
                                  ImSendCallback callback, IMTO target) {
        IMInteractiveMicHandshakePb.IMInteractiveMicOver over = IMInteractiveMicHandshakePb.IMInteractiveMicOver
                .newBuilder().setSessionId(sessionId).setOverType(overType).build();
        return send(sender, over, callback, target);
    }

    /** What the record of a call's end says, for the user with selfUid. */
    public static String buildOverContent(int selfUid, int overType, String sessionId, int count) {
        JSONObject content = new JSONObject();
        content.put("uid", selfUid);
        content.put("overType", overType);
        content.put("count", count);
        return content.toJSONString();
    }

    /** A call that never connected (refused, cancelled, not answered) is recorded as kind 2. */
    public static boolean useSecondaryType(int selfUid, int overType) {
        return overType == OVER_REFUSED || overType == OVER_CANCELLED || overType == OVER_NO_ANSWER;
    }

    /** Writes the record of a call into the chat with friendUid (not sent). */
    public static void insertLocalMessage(int selfUid, int friendUid, IMInteractiveMicHandshakePb.IMInteractiveMic message,
                                          ImSendCallback callback) {
        MsgHistory history = new MsgHistory();
        history.friendJid = String.valueOf(friendUid);
        history.uid = selfUid;
        history.isOut = 1;
        history.itemType = ITEM_TYPE_MIC;
        history.timestamp = System.currentTimeMillis();
        history.meta = JSON.toJSONString(message);
        history.content = message.getContent();
        ChatDbManager.saveHistory(history, history.timestamp);
    }
}
