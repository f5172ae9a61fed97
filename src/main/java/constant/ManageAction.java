package constant;

import java.io.Serializable;

public class ManageAction implements Serializable {
    public static Kick kick = new Kick();
    public static Silent silent = new Silent();
    public static RelieveSilent relieveSilent = new RelieveSilent();
    public static Black black = new Black();
    public static HoldedOnMic holdedOnMic = new HoldedOnMic();
    public static class Kick implements Serializable {
        public boolean value;
        public String labelRes;
    }
    public static class Silent implements Serializable {
        public boolean value;
    }
    public static class RelieveSilent implements Serializable {
        public boolean value;
    }
    public static class Black implements Serializable {
        public String value;
    }
    public static class HoldedOnMic implements Serializable {
        public String value;
    }
}
