package ReportType;

/** Values that the callers compare by value, KEY, type, code, id, BUY_TYPE. */
public enum GiftConfig {
    one(1, "one"),
    all(2, "all"),
    userInfo(3, "userInfo"),
    aidou(4, "aidou"),
    system(5, "system"),
    roomAll(6, "roomAll"),
    roomOne(7, "roomOne"),
    voiceRoomMirco(8, "voiceRoomMirco");

    public final Integer value;
    public final Integer type;
    public final Integer code;
    public final Integer id;
    public final Integer BUY_TYPE;
    public final String KEY;

    GiftConfig(int num, String KEY) {
        this.value = num;
        this.type = num;
        this.code = num;
        this.id = num;
        this.BUY_TYPE = num;
        this.KEY = KEY;
    }
}
