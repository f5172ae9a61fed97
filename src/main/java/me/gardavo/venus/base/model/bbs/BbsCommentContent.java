package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsCommentContent implements Serializable {
    public String kw;
    /** The contents offered for the keyword. */
    public List<String> content;
}
