package enums;

/** Values that the callers compare by value, OUT, id. */
public enum MessageDirection {
    isOut(1),
    isReceive(0);

    public final Integer value;
    public final Integer OUT;
    public final Integer id;

    MessageDirection(int num) {
        this.value = num;
        this.OUT = num;
        this.id = num;
    }
}
