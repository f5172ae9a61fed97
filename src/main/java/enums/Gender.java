package enums;

import java.io.Serializable;

public class Gender implements Serializable {
    public static Female female = new Female();
    public static Male male = new Male();
    public static class Female implements Serializable {
        public boolean value;
        public int code;
    }
    public static class Male implements Serializable {
        public String value;
        public int code;
        public int id;
    }
}
