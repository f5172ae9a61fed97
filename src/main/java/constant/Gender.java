package constant;

import java.io.Serializable;

public class Gender implements Serializable {
    public static Male male = new Male();
    public static Female female = new Female();
    public static class Male implements Serializable {
        public String value;
        public String label;
    }
    public static class Female implements Serializable {
        public String value;
        public String label;
    }
}
