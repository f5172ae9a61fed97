package constant;

/** Values that the callers compare by value. */
public enum ResourceHolder {
    userinfo(1),
    headimg(2),
    userCoverBg(3),
    photos(4),
    changeTags(5),
    addFans(6),
    removeFans(7);

    public final Integer value;

    ResourceHolder(int num) {
        this.value = num;
    }
}
