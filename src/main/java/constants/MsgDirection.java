package constants;

import java.io.Serializable;

public class MsgDirection implements Serializable {
    public static IsReceive isReceive = new IsReceive();
    public static class IsReceive implements Serializable {
        public String value;
    }
}
