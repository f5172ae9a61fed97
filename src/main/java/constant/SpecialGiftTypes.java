package constant;

import java.io.Serializable;

public class SpecialGiftTypes implements Serializable {
    public static SuperHorn superHorn = new SuperHorn();
    public static class SuperHorn implements Serializable {
        public String value;
    }
}
