package message;

/** Values that the callers compare by RECEIVE, value. */
public enum Lazy {
    isReceive(1),
    isOut(2);

    public final Integer RECEIVE;
    public final Integer value;

    Lazy(int num) {
        this.RECEIVE = num;
        this.value = num;
    }
}
