package roomaction;

import java.io.Serializable;

public class MicMemberProfile implements Serializable {
    public static RelieveMicroSpeak relieveMicroSpeak = new RelieveMicroSpeak();
    public static BanMicroSpeak banMicroSpeak = new BanMicroSpeak();
    public int code;
    public static class RelieveMicroSpeak implements Serializable {
        public String value;
    }
    public static class BanMicroSpeak implements Serializable {
        public String value;
    }
}
