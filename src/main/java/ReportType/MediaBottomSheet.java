package ReportType;

/** Values that the callers compare by id, title. */
public enum MediaBottomSheet {
    announcement(1, "announcement"),
    treasure(2, "treasure"),
    charm(3, "charm");

    public final Integer id;
    public final String title;

    MediaBottomSheet(int num, String title) {
        this.id = num;
        this.title = title;
    }
}
