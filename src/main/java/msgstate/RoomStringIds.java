package msgstate;

/** Values that the callers compare by value. */
public enum RoomStringIds {
    read(3),
    sent(1);

    public final Integer value;

    RoomStringIds(int num) {
        this.value = num;
    }
}
