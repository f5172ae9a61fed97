package me.gardavo.venus.lib.im.send;

/**
 * Where a message goes: a user (TYPE_C2C) or a group (any other type), by its IM id.
 */
public class ImSendRequest implements MessageSender {

    public static final int TYPE_C2C = 1;

    public final String targetId;
    public final int type;
    /** The receiver's do-not-disturb setting, as the chat's detail gave it. */
    public String disturb;

    public ImSendRequest(String targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    /** A request to the same chat, of the same business. */
    public ImSendRequest copy() throws CloneNotSupportedException {
        return new ImSendRequest(targetId, type).setBizType(bizType);
    }

    @Override
    public boolean isC2C() {
        return type == TYPE_C2C;
    }

    /** The business of the chat (Message.IMBizType), 0 for an ordinary one. */
    private int bizType;

    public int getBizType() {
        return bizType;
    }

    public ImSendRequest setBizType(int bizType) {
        this.bizType = bizType;
        return this;
    }

    /** The IM id the messages go to. */
    @Override
    public String getUid() {
        return targetId;
    }

    /** A voice room's group ("chatroom" + room id). */
    public boolean isChatRoom() {
        return !isC2C() && targetId != null && targetId.startsWith("chatroom");
    }

    /** A playmate room's group ("playmate" + room id). */
    public boolean isPlaymate() {
        return !isC2C() && targetId != null && targetId.startsWith("playmate");
    }

    /** A group chat ("circle" + group id). */
    public boolean isGroupChat() {
        return !isC2C() && targetId != null && targetId.startsWith("circle");
    }

    /** A team (fleet) chat ("team" + team id). */
    public boolean isTeamChat() {
        return !isC2C() && targetId != null && targetId.startsWith("team");
    }

    /** A service account's chat ("service" + id). */
    public boolean isServiceChat() {
        return !isC2C() && targetId != null && targetId.startsWith("service");
    }
}
