package enums;

/** Values that the callers compare by value, id. */
public enum MessageState {
    sent(1),
    normal(0);

    public final Integer value;
    public final Integer id;

    MessageState(int num) {
        this.value = num;
        this.id = num;
    }
}
