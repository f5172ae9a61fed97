package state;

import java.io.Serializable;

public class MsgState implements Serializable {
    public static Fail fail = new Fail();
    public static Sent sent = new Sent();
    public static class Fail implements Serializable {
        public String value;
    }
    public static class Sent implements Serializable {
        public boolean value;
    }
}
