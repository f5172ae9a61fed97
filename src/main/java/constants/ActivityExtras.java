package constants;

/** Values that the callers compare by type, value, code, FANS. */
public enum ActivityExtras {
    voiceOnline(1),
    holdUpMirco(2),
    inviteUpMirco(3),
    roomFans(4),
    ccp(5),
    sendVgift(6),
    atUser(7),
    online(8);

    public final Integer type;
    public final Integer value;
    public final Integer code;
    public final Integer FANS;

    ActivityExtras(int num) {
        this.type = num;
        this.value = num;
        this.code = num;
        this.FANS = num;
    }

    public static ActivityExtras fromType(int type) {
        for (ActivityExtras s : values()) {
            if (s.type == type) {
                return s;
            }
        }
        return null;
    }
}
