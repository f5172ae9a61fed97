package constants;

import java.io.Serializable;

public class SilenceAction implements Serializable {
    public static Slient slient = new Slient();
    public static ReceiveSlient receiveSlient = new ReceiveSlient();
    public String For;
    public static void fromCode(int a0) {  } // TODO-REVIEW
    public static class Slient implements Serializable {
        public int code;
    }
    public static class ReceiveSlient implements Serializable {
        public int code;
    }
}
