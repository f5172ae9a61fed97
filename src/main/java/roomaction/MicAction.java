package roomaction;

import java.io.Serializable;

public class MicAction implements Serializable {
    public static BanMicro banMicro = new BanMicro();
    public static RelieveMicro relieveMicro = new RelieveMicro();
    public int code;
    public static class BanMicro implements Serializable {
        public String value;
    }
    public static class RelieveMicro implements Serializable {
        public String value;
    }
}
