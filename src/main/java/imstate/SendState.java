package imstate;

/** The send state of a chat record. */
public enum SendState {
    none(0),
    sent(1);

    public final Integer value;

    SendState(int num) {
        this.value = num;
    }
}
