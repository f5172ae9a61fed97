package constants;

import java.io.Serializable;

public class ActivityExtras implements Serializable {
    public static VoiceOnline voiceOnline = new VoiceOnline();
    public static RoomFans roomFans = new RoomFans();
    public static class VoiceOnline implements Serializable {
        public int type;
    }
    public static class RoomFans implements Serializable {
        public String FANS;
    }
}
