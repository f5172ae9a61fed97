package manage;

/** Setting and cancelling the boss seat (chat.room.micro.boss.set isCancel). code is the value the server gets (0 or 1); type is the same code; label, text and value the word for the toast and the menu. */
public enum BossAction {
    setBoss(0, "设为老板位"),
    cancelBoss(1, "取消老板位");

    public final int code;
    public final int type;
    public final String label;
    public final String text;
    public final String value;

    BossAction(int code, String label) {
        this.code = code;
        this.type = code;
        this.label = label;
        this.text = label;
        this.value = label;
    }

    /** The entry of this code, or the first when none has it. */
    public static BossAction fromCode(int code) {
        for (BossAction entry : values()) {
            if (entry.code == code) {
                return entry;
            }
        }
        return setBoss;
    }
}
