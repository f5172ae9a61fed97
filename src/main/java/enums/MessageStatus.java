package enums;

import java.io.Serializable;

public class MessageStatus implements Serializable {
    public static Read read = new Read();
    public static UnRead unRead = new UnRead();
    public static class Read implements Serializable {
        public String value;
    }
    public static class UnRead implements Serializable {
        public int id;
    }
}
