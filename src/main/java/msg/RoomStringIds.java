package msg;

import java.io.Serializable;

public class RoomStringIds implements Serializable {
    public static Read read = new Read();
    public static class Read implements Serializable {
        public boolean value;
    }
}
