package enums;

import java.io.Serializable;

public class MsgState implements Serializable {
    public static Fail fail = new Fail();
    public static class Fail implements Serializable {
        public String value;
    }
}
