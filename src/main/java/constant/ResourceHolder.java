package constant;

import java.io.Serializable;

public class ResourceHolder implements Serializable {
    public static Userinfo userinfo = new Userinfo();
    public static Headimg headimg = new Headimg();
    public static UserCoverBg userCoverBg = new UserCoverBg();
    public static Photos photos = new Photos();
    public static ChangeTags changeTags = new ChangeTags();
    public static class Userinfo implements Serializable {
        public String value;
    }
    public static class Headimg implements Serializable {
        public String value;
    }
    public static class UserCoverBg implements Serializable {
        public String value;
    }
    public static class Photos implements Serializable {
        public String value;
    }
    public static class ChangeTags implements Serializable {
        public String value;
    }
}
