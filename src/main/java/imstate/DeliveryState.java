package imstate;

/** Values that the callers compare by id. */
public enum DeliveryState {
    sent(1),
    read(2);

    public final Integer id;

    DeliveryState(int num) {
        this.id = num;
    }
}
