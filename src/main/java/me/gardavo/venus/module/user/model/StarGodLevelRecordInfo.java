package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** A change of the user's great god level: the level reached, what brought it, and when. */
public class StarGodLevelRecordInfo implements Serializable {
    public String levelName;
    public String content;
    public Long createTime;
}
