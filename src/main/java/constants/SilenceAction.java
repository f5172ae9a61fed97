package constants;

/** Forbidding (slient) and allowing (receiveSlient) a member's messages: code is chat.room.text.switch's enable. */
public enum SilenceAction {
    slient(0, "禁言"),
    receiveSlient(1, "解除禁言");

    public final int code;
    public final String label;

    SilenceAction(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /** The action of this code, or slient when none has it. */
    public static SilenceAction fromCode(int code) {
        for (SilenceAction action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        return slient;
    }
}
