package enums;

/** Values that the callers compare by value. */
public enum MessageStateValues {
    read(1),
    sent(2);

    public final Integer value;

    MessageStateValues(int num) {
        this.value = num;
    }
}
