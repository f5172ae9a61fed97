package imstate;

/** Values that the callers compare by value, id, READ, SUCCESS. */
public enum MessageStatus {
    unRead(4),
    read(3),
    sent(1);

    public final Integer value;
    public final Integer id;
    public final Integer READ;
    public final Integer SUCCESS;

    MessageStatus(int num) {
        this.value = num;
        this.id = num;
        this.READ = num;
        this.SUCCESS = num;
    }
}
