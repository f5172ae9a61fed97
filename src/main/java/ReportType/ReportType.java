package ReportType;

import java.io.Serializable;

public class ReportType implements Serializable {
    public static OtherHangingInSeconds otherHangingInSeconds = new OtherHangingInSeconds();
    public static OtherNoSay otherNoSay = new OtherNoSay();
    public static Sexdis sexdis = new Sexdis();
    public static Yellow yellow = new Yellow();
    public static Abuse abuse = new Abuse();
    public static Ad ad = new Ad();
    public static Other other = new Other();
    public static Violence violence = new Violence();
    public static Politics politics = new Politics();
    public static Illegality illegality = new Illegality();
    public static WithMinor withMinor = new WithMinor();
    public String id;
    public String label;
    /** The report type with this id (the tag a report page shows for it is its label). */
    public static ReportType fromId(Object id) {
        ReportType type = new ReportType();
        type.id = String.valueOf(id);
        return type;
    }
    public static class OtherHangingInSeconds implements Serializable {
        public int code;
    }
    public static class OtherNoSay implements Serializable {
        public int code;
    }
    public static class Sexdis implements Serializable {
        public int code;
    }
    public static class Yellow implements Serializable {
        public int code;
        public int id;
    }
    public static class Abuse implements Serializable {
        public int code;
        public int id;
    }
    public static class Ad implements Serializable {
        public int code;
        public int id;
    }
    public static class Other implements Serializable {
        public int code;
    }
    public static class Violence implements Serializable {
        public int id;
    }
    public static class Politics implements Serializable {
        public int id;
    }
    public static class Illegality implements Serializable {
        public String id;
    }
    public static class WithMinor implements Serializable {
        public int id;
    }
}
