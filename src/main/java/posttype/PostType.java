package posttype;

import java.io.Serializable;

public class PostType implements Serializable {
    public static Bbs_hot bbs_hot = new Bbs_hot();
    public static Bbs_new bbs_new = new Bbs_new();
    public String title;
    public String key;
    public boolean contains(String a0) { return false; } // TODO-REVIEW
    public static void updateSubjects(String a0, boolean a1) {  } // TODO-REVIEW
    public static PostType of(Object a0) { return null; } // TODO-REVIEW
    public static class Bbs_hot implements Serializable {
        public int id;
    }
    public static class Bbs_new implements Serializable {
        public int id;
    }
}
