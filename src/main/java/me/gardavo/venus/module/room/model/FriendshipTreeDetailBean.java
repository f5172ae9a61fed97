package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class FriendshipTreeDetailBean implements Serializable {
    public String nickname;
    public int uid;
}
