package types;

import java.io.Serializable;

public class Gender implements Serializable {
    public static Female female = new Female();
    public static class Female implements Serializable {
        public boolean value;
    }
}
