package manage;

/** Muting and unmuting the member on a seat (chat.room.talk.switch enable). code is the value the server gets (0 or 1); type is the same code; label, text and value the word for the toast and the menu. */
public enum MicMemberProfile {
    banMicroSpeak(0, "禁麦"),
    relieveMicroSpeak(1, "解除禁麦");

    public final int code;
    public final int type;
    public final String label;
    public final String text;
    public final String value;

    MicMemberProfile(int code, String label) {
        this.code = code;
        this.type = code;
        this.label = label;
        this.text = label;
        this.value = label;
    }

    /** The entry of this code, or the first when none has it. */
    public static MicMemberProfile fromCode(int code) {
        for (MicMemberProfile entry : values()) {
            if (entry.code == code) {
                return entry;
            }
        }
        return banMicroSpeak;
    }
}
