package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** What gave the user's friendship tree exp, how much and when. */
public class FriendshipTreeRecordBean implements Serializable {
    public String desc;
    public int score;
    public String time;
}
