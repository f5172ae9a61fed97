package state;

/** Values that the callers compare by value. */
public enum MsgState {
    fail(2),
    sent(1),
    read(3);

    public final Integer value;

    MsgState(int num) {
        this.value = num;
    }
}
