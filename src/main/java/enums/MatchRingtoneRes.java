package enums;

/** Values that the callers compare by code, value. */
public enum MatchRingtoneRes {
    user(1),
    room(2);

    public final Integer code;
    public final Integer value;

    MatchRingtoneRes(int num) {
        this.code = num;
        this.value = num;
    }
}
