package constants;

import java.io.Serializable;

public class SpeakType implements Serializable {
    public static Speak speak = new Speak();
    public static class Speak implements Serializable {
        public int code;
    }
}
