package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

/** One of the user's searches on the relation square: the relation sought, its words, when, and whether still searching (state 1). */
public class RelationFindBean implements Serializable {
    public int searchId;
    public String relationName;
    public String content;
    public long createTime;
    public int state;
}
