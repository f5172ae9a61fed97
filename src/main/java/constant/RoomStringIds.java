package constant;

import java.io.Serializable;

public class RoomStringIds implements Serializable {
    public static Sent sent = new Sent();
    public static Read read = new Read();
    public static class Sent implements Serializable {
        public boolean value;
    }
    public static class Read implements Serializable {
        public String value;
    }
}
