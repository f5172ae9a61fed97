package constants;

import java.io.Serializable;

public class ManageAction implements Serializable {
    public static Kick kick = new Kick();
    public static Black black = new Black();
    public static Silent silent = new Silent();
    public static RelieveSilent relieveSilent = new RelieveSilent();
    public String For;
    public static void fromCode(int a0) {  } // TODO-REVIEW
    public static class Kick implements Serializable {
        public int code;
        public String label;
    }
    public static class Black implements Serializable {
        public int code;
        public String label;
    }
    public static class Silent implements Serializable {
        public String label;
    }
    public static class RelieveSilent implements Serializable {
        public String label;
    }
}
