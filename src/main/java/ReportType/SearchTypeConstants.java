package ReportType;

/** Values that the callers compare by value. */
public enum SearchTypeConstants {
    searchuser(1),
    askForTools(2),
    roomFans(3),
    searchRoomUser(4);

    public final Integer value;

    SearchTypeConstants(int num) {
        this.value = num;
    }
}
