package message;

/** Values that the callers compare by value, RECEIVE. */
public enum MsgDirection {
    isOut(1),
    isReceive(0);

    public final Integer value;
    public final Integer RECEIVE;

    MsgDirection(int num) {
        this.value = num;
        this.RECEIVE = num;
    }
}
