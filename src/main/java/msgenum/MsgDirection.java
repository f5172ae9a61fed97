package msgenum;

import java.io.Serializable;

public class MsgDirection implements Serializable {
    public static IsOut isOut = new IsOut();
    public static IsReceive isReceive = new IsReceive();
    public static class IsOut implements Serializable {
        public boolean value;
    }
    public static class IsReceive implements Serializable {
        public String value;
    }
}
