package enums;

import java.io.Serializable;

public class MessageStateValues implements Serializable {
    public static Read read = new Read();
    public static Sent sent = new Sent();
    public static class Read implements Serializable {
        public boolean value;
    }
    public static class Sent implements Serializable {
        public boolean value;
    }
}
