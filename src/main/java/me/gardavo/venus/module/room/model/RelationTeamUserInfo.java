package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RelationTeamUserInfo implements Serializable {
    public String headimgurl;
    public String nickname;
    public int uid;
}
