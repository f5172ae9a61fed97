package manage;

/**
 * Member actions of a room manager. code is what the server gets (kick.out isBlack, kick.black op) and what
 * the listeners get back; value and ACTION are the same code under the names other callers use, label and
 * text (labelRes) the word for the toast.
 */
public enum ManageAction {
    kick(0, "踢出房间"),
    black(1, "拉黑"),
    silent(2, "禁言"),
    relieveSilent(3, "解除禁言"),
    onMic(4, "抱上麦"),
    underMic(5, "抱下麦"),
    holdedOnMic(6, "抱上麦"),
    goSendGift(7, "送礼物");

    public final int code;
    public final int value;
    public final int ACTION;
    public final String label;
    public final String text;
    public final String labelRes;

    ManageAction(int code, String label) {
        this.code = code;
        this.value = code;
        this.ACTION = code;
        this.label = label;
        this.text = label;
        this.labelRes = label;
    }

    /** The action of this code, or kick when none has it. */
    public static ManageAction fromCode(int code) {
        for (ManageAction action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        return kick;
    }
}
