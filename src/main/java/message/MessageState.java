package message;

import java.io.Serializable;

public class MessageState implements Serializable {
    public static Sent sent = new Sent();
    public static class Sent implements Serializable {
        public boolean value;
    }
}
