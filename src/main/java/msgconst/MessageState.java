package msgconst;

import java.io.Serializable;

public class MessageState implements Serializable {
    public static Normal normal = new Normal();
    public static Sent sent = new Sent();
    public static class Normal implements Serializable {
        public String value;
    }
    public static class Sent implements Serializable {
        public String value;
    }
}
