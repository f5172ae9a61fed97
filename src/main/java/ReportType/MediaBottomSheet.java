/*
 * Three shared explanation entries, each a static instance of its own nested class with an initial
 * id from 1 to 3 and a title, plus one per-instance string value.
 */
package ReportType;

import java.io.Serializable;

public class MediaBottomSheet implements Serializable {
    /**
     * These are static and not final, so every caller shares the same instances and can reassign
     * them.
     */
    public static Announcement announcement = new Announcement();
    public static Treasure treasure = new Treasure();
    public static Charm charm = new Charm();
    public String value;
    public static class Announcement implements Serializable {
        public int id = 1;
        public String title = "公告说明";
    }
    public static class Treasure implements Serializable {
        public int id = 2;
        public String title = "财富等级说明";
    }
    public static class Charm implements Serializable {
        public int id = 3;
        public String title = "魅力等级说明";
    }
}
