package ReportType;

/** Values that the callers compare by value, type. */
public enum SpecialGiftTypes {
    superHorn(1),
    one(2),
    marquee(3),
    trumpet(4);

    public final Integer value;
    public final Integer type;

    SpecialGiftTypes(int num) {
        this.value = num;
        this.type = num;
    }
}
