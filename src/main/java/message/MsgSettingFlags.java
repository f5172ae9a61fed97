package message;

/** How a group's messages reach the user: id 1 received with a prompt, 2 received without one, 3 not received. */
public enum MsgSettingFlags {
    MSG_FLAG_NORMAL(1),
    MSG_FLAT_RECEIVE_NO_NOTIFY(2),
    MSG_FLAG_NO_RECEIVE_NO_NOTIFY(3);

    public final int id;

    MsgSettingFlags(int id) {
        this.id = id;
    }
}
