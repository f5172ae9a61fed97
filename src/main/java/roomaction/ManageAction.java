package roomaction;

import java.io.Serializable;

public class ManageAction implements Serializable {
    public static Kick kick = new Kick();
    public static Black black = new Black();
    public static class Kick implements Serializable {
        public int code;
    }
    public static class Black implements Serializable {
        public int code;
    }
}
