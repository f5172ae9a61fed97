package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A friend on a friendship tree's company list: who, and the exp the company gave the tree. */
public class FriendshipTreeDetailBean implements Serializable {
    public String nickname;
    public int uid;
    public String avatar;
    public int score;
}
