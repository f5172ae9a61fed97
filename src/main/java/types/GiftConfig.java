package types;

import java.io.Serializable;

public class GiftConfig implements Serializable {
    public static One one = new One();
    public static All all = new All();
    public static class One implements Serializable {
        public String value;
    }
    public static class All implements Serializable {
        public String value;
    }
}
