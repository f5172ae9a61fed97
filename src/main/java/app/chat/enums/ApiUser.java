package app.chat.enums;

/** Values that the callers compare by code, TYPE, value, CHAT_TYPE. */
public enum ApiUser {
    bbs(1),
    user(2),
    rolePlay(3),
    family(4);

    public final Integer code;
    public final Integer TYPE;
    public final Integer value;
    public final Integer CHAT_TYPE;

    ApiUser(int num) {
        this.code = num;
        this.TYPE = num;
        this.value = num;
        this.CHAT_TYPE = num;
    }
}
