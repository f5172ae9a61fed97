package msgenums;

import java.io.Serializable;

public class Direction implements Serializable {
    public static IsOut isOut = new IsOut();
    public static IsReceive isReceive = new IsReceive();
    public static class IsOut implements Serializable {
        public int code;
    }
    public static class IsReceive implements Serializable {
        public int code;
    }
}
