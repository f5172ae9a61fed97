package message;

import java.io.Serializable;

public class Lazy implements Serializable {
    public static IsReceive isReceive = new IsReceive();
    public static class IsReceive implements Serializable {
        public String RECEIVE;
    }
}
