package app.chat.enums;

import java.io.Serializable;

public class ApiUser implements Serializable {
    public static Bbs bbs = new Bbs();
    public static User user = new User();
    public static RolePlay rolePlay = new RolePlay();
    public static Family family = new Family();
    public static class Bbs implements Serializable {
        public int code;
    }
    public static class User implements Serializable {
        public int TYPE;
        public String value;
    }
    public static class RolePlay implements Serializable {
        public String TYPE;
    }
    public static class Family implements Serializable {
        public String CHAT_TYPE;
    }
}
