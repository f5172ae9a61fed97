package roomaction;

import java.io.Serializable;

public class BossAction implements Serializable {
    public static CancelBoss cancelBoss = new CancelBoss();
    public static SetBoss setBoss = new SetBoss();
    public int code;
    public static class CancelBoss implements Serializable {
        public String value;
    }
    public static class SetBoss implements Serializable {
        public String value;
    }
}
