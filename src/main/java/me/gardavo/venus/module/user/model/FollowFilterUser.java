package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class FollowFilterUser implements Serializable {
    public int uid;
    public int canMatch;
    public String nickname;
    public String headimgurl;
}
