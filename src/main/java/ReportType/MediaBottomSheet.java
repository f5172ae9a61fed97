package ReportType;

import java.io.Serializable;

public class MediaBottomSheet implements Serializable {
    public static Announcement announcement = new Announcement();
    public static Treasure treasure = new Treasure();
    public static Charm charm = new Charm();
    public String value;
    public static class Announcement implements Serializable {
        public int id;
        public String title;
    }
    public static class Treasure implements Serializable {
        public int id;
        public String title;
    }
    public static class Charm implements Serializable {
        public int id;
        public String title;
    }
}
