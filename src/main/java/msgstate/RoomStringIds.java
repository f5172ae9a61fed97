package msgstate;

/** Values that the callers compare by value. */
public enum RoomStringIds {
    sent(1),
    read(3);

    public final Integer value;

    RoomStringIds(int num) {
        this.value = num;
    }
}
