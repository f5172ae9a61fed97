package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsSetPrivacyInfo implements Serializable {
    public String bbsPrivacy;
    public String commentPrivacy;
    public String getBbsPrivacy() { return bbsPrivacy; }
    public String getCommentPrivacy() { return commentPrivacy; }
}
