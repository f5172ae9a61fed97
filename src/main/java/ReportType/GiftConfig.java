package ReportType;

/** Values that the callers compare by value, BUY_TYPE, type, code, id, KEY. */
public enum GiftConfig {
    one(1),
    all(2),
    roomOne(3),
    aidou(4),
    system(5),
    voiceRoomMirco(6),
    roomAll(7),
    userInfo(8);

    public final Integer value;
    public final Integer BUY_TYPE;
    public final Integer type;
    public final Integer code;
    public final Integer id;
    public final Integer KEY;

    GiftConfig(int num) {
        this.value = num;
        this.BUY_TYPE = num;
        this.type = num;
        this.code = num;
        this.id = num;
        this.KEY = num;
    }
}
