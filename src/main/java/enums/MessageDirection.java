package enums;

import java.io.Serializable;

public class MessageDirection implements Serializable {
    public static IsOut isOut = new IsOut();
    public static IsReceive isReceive = new IsReceive();
    public static class IsOut implements Serializable {
        public String value;
        public int id;
    }
    public static class IsReceive implements Serializable {
        public int id;
    }
}
