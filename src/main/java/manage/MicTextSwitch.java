package manage;

/** Forbidding and allowing a member's typing (chat.room.text.switch enable). code is the value the server gets (0 or 1); type is the same code; label, text and value the word for the toast and the menu. */
public enum MicTextSwitch {
    closeText(0, "禁止打字"),
    openText(1, "允许打字");

    public final int code;
    public final int type;
    public final String label;
    public final String text;
    public final String value;

    MicTextSwitch(int code, String label) {
        this.code = code;
        this.type = code;
        this.label = label;
        this.text = label;
        this.value = label;
    }

    /** The entry of this code, or the first when none has it. */
    public static MicTextSwitch fromCode(int code) {
        for (MicTextSwitch entry : values()) {
            if (entry.code == code) {
                return entry;
            }
        }
        return closeText;
    }
}
