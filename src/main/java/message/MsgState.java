package message;

import java.io.Serializable;

public class MsgState implements Serializable {
    public static Read read = new Read();
    public static class Read implements Serializable {
        public String value;
    }
}
