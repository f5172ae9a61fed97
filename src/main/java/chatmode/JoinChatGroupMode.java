package chatmode;

/** Who may pull the user into group chats (the join chat group setting's mode). */
public enum JoinChatGroupMode {
    free(0, "所有人"),
    disturb(1, "免打扰"),
    match(2, "仅匹配过的人"),
    someUser(3, "部分用户");

    public final int mode;
    private final String desc;

    JoinChatGroupMode(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The mode of the number, or null for an unknown one. */
    public static JoinChatGroupMode fromMode(int mode) {
        for (JoinChatGroupMode m : values()) {
            if (m.mode == mode) {
                return m;
            }
        }
        return null;
    }
}
