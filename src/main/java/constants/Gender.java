package constants;

import java.io.Serializable;

public class Gender implements Serializable {
    public static Male male = new Male();
    public static class Male implements Serializable {
        public String value;
    }
}
