package roomaction;

import java.io.Serializable;

public class ActivityExtras implements Serializable {
    public static HoldUpMirco holdUpMirco = new HoldUpMirco();
    public static InviteUpMirco inviteUpMirco = new InviteUpMirco();
    public static class HoldUpMirco implements Serializable {
        public int code;
    }
    public static class InviteUpMirco implements Serializable {
        public int code;
    }
}
