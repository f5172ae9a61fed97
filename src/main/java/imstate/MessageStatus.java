package imstate;

import java.io.Serializable;

public class MessageStatus implements Serializable {
    public static UnRead unRead = new UnRead();
    public static Read read = new Read();
    public static class UnRead implements Serializable {
        public String value;
        public int id;
    }
    public static class Read implements Serializable {
        public String value;
    }
}
