package manage;

/** Locking and unlocking a mic seat (chat.room.micro.switch enable). code is the value the server gets (0 or 1); type is the same code; label, text and value the word for the toast and the menu. */
public enum MicAction {
    banMicro(0, "锁麦"),
    relieveMicro(1, "解锁麦位");

    public final int code;
    public final int type;
    public final String label;
    public final String text;
    public final String value;

    MicAction(int code, String label) {
        this.code = code;
        this.type = code;
        this.label = label;
        this.text = label;
        this.value = label;
    }

    /** The entry of this code, or the first when none has it. */
    public static MicAction fromCode(int code) {
        for (MicAction entry : values()) {
            if (entry.code == code) {
                return entry;
            }
        }
        return banMicro;
    }
}
