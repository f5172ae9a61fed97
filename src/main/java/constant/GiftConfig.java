package constant;

import java.io.Serializable;

public class GiftConfig implements Serializable {
    public static RoomOne roomOne = new RoomOne();
    public static class RoomOne implements Serializable {
        public String value;
    }
}
