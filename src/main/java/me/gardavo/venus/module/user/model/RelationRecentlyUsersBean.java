package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class RelationRecentlyUsersBean implements Serializable {
    public int uid;
    public String headImgUrl;
    public String nickname;
    public int sex;
    public int birthday;
    public String treasure;
    public String charm;
    public long viewTime;
}
