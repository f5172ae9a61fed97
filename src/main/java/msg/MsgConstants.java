package msg;

import java.io.Serializable;

public class MsgConstants implements Serializable {
    public static IsReceive isReceive = new IsReceive();
    public static class IsReceive implements Serializable {
        public boolean RECEIVE;
    }
}
