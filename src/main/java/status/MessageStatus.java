package status;

import java.io.Serializable;

public class MessageStatus implements Serializable {
    public static Read read = new Read();
    public static Sent sent = new Sent();
    public static class Read implements Serializable {
        public String READ;
        public int id;
    }
    public static class Sent implements Serializable {
        public String SUCCESS;
    }
}
