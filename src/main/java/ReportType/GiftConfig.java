package ReportType;

/** Values that the callers compare by value, BUY_TYPE, type, code, id, KEY. */
public enum GiftConfig {
    one(1, "one"),
    all(2, "all"),
    roomOne(3, "roomOne"),
    aidou(4, "aidou"),
    system(5, "system"),
    voiceRoomMirco(6, "voiceRoomMirco"),
    roomAll(7, "roomAll"),
    userInfo(8, "userInfo");

    public final Integer value;
    public final Integer BUY_TYPE;
    public final Integer type;
    public final Integer code;
    public final Integer id;
    public final String KEY;

    GiftConfig(int num, String KEY) {
        this.value = num;
        this.BUY_TYPE = num;
        this.type = num;
        this.code = num;
        this.id = num;
        this.KEY = KEY;
    }
}
