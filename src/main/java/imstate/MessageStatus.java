package imstate;

/** Values that the callers compare by value, id, READ, SUCCESS; unread marks as the record store keeps them ("1" unread, "0" read). */
public enum MessageStatus {
    unRead(1),
    read(0),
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
