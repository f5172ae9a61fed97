package roomaction;

import java.io.Serializable;

public class ManageAction implements Serializable {
    public static Kick kick = new Kick();
    public static Black black = new Black();
    public static Silent silent = new Silent();
    public static RelieveSilent relieveSilent = new RelieveSilent();
    public static HoldedOnMic holdedOnMic = new HoldedOnMic();
    public String For;
    public static void fromCode(int a0) {  } // TODO-REVIEW
    public static class Kick implements Serializable {
        public int code;
        public String label;
        public boolean value;
        public String labelRes;
    }
    public static class Black implements Serializable {
        public int code;
        public String label;
        public String value;
    }
    public static class Silent implements Serializable {
        public String label;
        public boolean value;
    }
    public static class RelieveSilent implements Serializable {
        public String label;
        public boolean value;
    }
    public static class HoldedOnMic implements Serializable {
        public String value;
    }
}
