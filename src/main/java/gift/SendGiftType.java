package gift;

/** Who a gift goes to, as the gift requests number it (the same numbers as ReportType.GiftConfig). */
public enum SendGiftType {
    one(1),
    all(2);

    public final int code;
    /** The number a free gift sent this way carries. */
    public final int freeGift;

    SendGiftType(int code) {
        this.code = code;
        this.freeGift = code;
    }
}
