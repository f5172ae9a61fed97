package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;
import java.util.List;

public class NewUserPostDetail implements Serializable {
    public String grayImgUrl;
    public int type;
    public String imgUrl;
    /** The hint of the type's text editor. */
    public String hint;
    /** What the type's form offers to pick: tags, answers, intro tags or role parts (group 0, 1, 2). */
    public List<Option> options;

    public static class Option implements Serializable {
        public String text;
        public String imgUrl;
        public int group;
    }
}
