package ReportType;

import java.io.Serializable;

public class SpecialGiftTypes implements Serializable {
    public static One one = new One();
    public static Marquee marquee = new Marquee();
    public static SuperHorn superHorn = new SuperHorn();
    public static Trumpet trumpet = new Trumpet();
    public static class One implements Serializable {
        public String value;
        public int type;
    }
    public static class Marquee implements Serializable {
        public boolean type;
        public String value;
    }
    public static class SuperHorn implements Serializable {
        public int type;
    }
    public static class Trumpet implements Serializable {
        public boolean value;
    }
}
