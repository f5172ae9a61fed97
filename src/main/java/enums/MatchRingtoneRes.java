package enums;

import java.io.Serializable;

public class MatchRingtoneRes implements Serializable {
    public static User user = new User();
    public static Room room = new Room();
    public static class User implements Serializable {
        public int code;
    }
    public static class Room implements Serializable {
        public String value;
    }
}
