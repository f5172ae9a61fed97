package constants;

import java.io.Serializable;

public class ActivityExtras implements Serializable {
    public static VoiceOnline voiceOnline = new VoiceOnline();
    public static HoldUpMirco holdUpMirco = new HoldUpMirco();
    public static InviteUpMirco inviteUpMirco = new InviteUpMirco();
    public static RoomFans roomFans = new RoomFans();
    public static Ccp ccp = new Ccp();
    public static SendVgift sendVgift = new SendVgift();
    public static AtUser atUser = new AtUser();
    public static Online online = new Online();
    public String titleRes;
    public static void fromType(int a0) {  } // TODO-REVIEW
    public static class VoiceOnline implements Serializable {
        public int type;
        public String value;
    }
    public static class HoldUpMirco implements Serializable {
        public int code;
        public boolean value;
    }
    public static class InviteUpMirco implements Serializable {
        public int code;
        public String value;
    }
    public static class RoomFans implements Serializable {
        public String FANS;
        public String value;
    }
    public static class Ccp implements Serializable {
        public boolean value;
    }
    public static class SendVgift implements Serializable {
        public boolean value;
    }
    public static class AtUser implements Serializable {
        public String value;
    }
    public static class Online implements Serializable {
        public String value;
    }
}
