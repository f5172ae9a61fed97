package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

public class OldFriendGetTaskBean implements Serializable {
    public String headImgUrl;
    public String nickname;
    public String treasure;
    public String charm;
    public int type;
    public int sex;
    public int birthday;
    public List<Object> contents;
    public int uid;
    public String getHeadImgUrl() { return headImgUrl; }
}
