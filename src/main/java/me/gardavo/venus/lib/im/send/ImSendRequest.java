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

    /** Whether a send of the chat is under way. */
    public interface SendState {
        boolean isSending();
    }

    /** The send state a page asks before it opens a panel or a menu: busy while a send is under way. */
    public interface SendStatus extends SendState {
        boolean isBusy();
    }

    /** Hears of the send state of a chat. */
    public interface SendStateListener {
    }

    /**
     * Watches the sends of a request: asked before each text goes out (true stops it), and counts
     * the sends under way.
     */
    public abstract static class StateCallback implements SendStatus {
        private int sending;

        /** True when the CP message limit is reached and the send must stop. */
        public abstract boolean checkCpLimit();

        void onSendStart() {
            sending++;
        }

        void onSendEnd() {
            if (sending > 0) {
                sending--;
            }
        }

        @Override
        public boolean isSending() {
            return sending > 0;
        }

        @Override
        public boolean isBusy() {
            return isSending();
        }
    }

    private StateCallback callback;


    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    public StateCallback getCallback() {
        return callback;
    }
}
