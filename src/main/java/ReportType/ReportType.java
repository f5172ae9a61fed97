package ReportType;

import java.io.Serializable;

/**
 * The reasons a user can report for: each one's id (the report page's tags and the report's type)
 * is also its code (the room's report dialog sends it), and its label is what the tag shows.
 */
public class ReportType implements Serializable {
    public static ReportType ad = new ReportType(1, "广告");
    public static ReportType yellow = new ReportType(2, "色情低俗");
    public static ReportType abuse = new ReportType(3, "辱骂攻击");
    public static ReportType violence = new ReportType(4, "血腥暴力");
    public static ReportType politics = new ReportType(5, "政治敏感");
    public static ReportType illegality = new ReportType(6, "违法犯罪（诈骗、赌博等）");
    public static ReportType withMinor = new ReportType(7, "涉及未成年人");
    public static ReportType sexdis = new ReportType(8, "性别不符");
    public static ReportType otherNoSay = new ReportType(9, "挂麦不说话");
    public static ReportType otherHangingInSeconds = new ReportType(10, "秒挂");
    public static ReportType other = new ReportType(11, "其他");
    private static final ReportType[] ALL = {ad, yellow, abuse, violence, politics, illegality, withMinor, sexdis, otherNoSay, otherHangingInSeconds, other};
    public final Integer id;
    public final int code;
    public final String label;

    private ReportType(int id, String label) {
        this.id = id;
        this.code = id;
        this.label = label;
    }

    /** The reason with this id, or null. */
    public static ReportType fromId(Integer id) {
        for (ReportType type : ALL) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }
}
