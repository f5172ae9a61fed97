package constant;

import java.io.Serializable;

public class SpeakType implements Serializable {
    public static Stop stop = new Stop();
    public static Speak speak = new Speak();
    public static class Stop implements Serializable {
        public String value;
    }
    public static class Speak implements Serializable {
        public String value;
    }
}
