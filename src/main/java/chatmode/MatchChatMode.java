package chatmode;

/** Who may start a match chat with the user (the chat settings' mode). */
public enum MatchChatMode {
    all(0, "所有人"),
    timed(1, "仅在设定时段"),
    nobody(2, "不接受");

    public final int mode;
    private final String desc;

    MatchChatMode(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The mode of the number; an unknown one counts as all. */
    public static MatchChatMode fromMode(int mode) {
        for (MatchChatMode m : values()) {
            if (m.mode == mode) {
                return m;
            }
        }
        return all;
    }
}
