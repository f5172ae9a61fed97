package ReportType;

import java.io.Serializable;

public class SearchTypeConstants implements Serializable {
    public static Searchuser searchuser = new Searchuser();
    public static AskForTools askForTools = new AskForTools();
    public static RoomFans roomFans = new RoomFans();
    public static SearchRoomUser searchRoomUser = new SearchRoomUser();
    public static class Searchuser implements Serializable {
        public String value;
    }
    public static class AskForTools implements Serializable {
        public String value;
    }
    public static class RoomFans implements Serializable {
        public String value;
    }
    public static class SearchRoomUser implements Serializable {
        public String value;
    }
}
