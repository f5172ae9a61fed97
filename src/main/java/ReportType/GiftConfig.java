package ReportType;

import java.io.Serializable;

public class GiftConfig implements Serializable {
    public static UserInfo userInfo = new UserInfo();
    public static Aidou aidou = new Aidou();
    public static System system = new System();
    public static All all = new All();
    public static RoomAll roomAll = new RoomAll();
    public static VoiceRoomMirco voiceRoomMirco = new VoiceRoomMirco();
    public static RoomOne roomOne = new RoomOne();
    public static class UserInfo implements Serializable {
        public String value;
        public String KEY;
    }
    public static class Aidou implements Serializable {
        public int value;
        public int type;
        public int code;
        public int id;
    }
    public static class System implements Serializable {
        public String value;
    }
    public static class All implements Serializable {
        public boolean value;
    }
    public static class RoomAll implements Serializable {
        public String value;
    }
    public static class VoiceRoomMirco implements Serializable {
        public String value;
    }
    public static class RoomOne implements Serializable {
        public String value;
        public String BUY_TYPE;
    }
}
