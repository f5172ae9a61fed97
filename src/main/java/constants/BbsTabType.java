package constants;

import java.io.Serializable;

public class BbsTabType implements Serializable {
    public static BbsTribeHot bbsTribeHot = new BbsTribeHot();
    public static BbsTribeNew bbsTribeNew = new BbsTribeNew();
    public static BbsTribeGroup bbsTribeGroup = new BbsTribeGroup();
    public static BbsTribeRoom bbsTribeRoom = new BbsTribeRoom();
    public static BbsTribeTopic bbsTribeTopic = new BbsTribeTopic();
    public int fromType;
    public String title;
    public static BbsTabType fromId(int a0) { return null; } // TODO-REVIEW
    public static class BbsTribeHot implements Serializable {
        public int id;
    }
    public static class BbsTribeNew implements Serializable {
        public int id;
    }
    public static class BbsTribeGroup implements Serializable {
        public int id;
    }
    public static class BbsTribeRoom implements Serializable {
        public int id;
    }
    public static class BbsTribeTopic implements Serializable {
        public int id;
    }
}
