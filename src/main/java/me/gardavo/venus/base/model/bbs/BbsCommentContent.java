package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsCommentContent implements Serializable {
    public String kw;
    public String content;
}
