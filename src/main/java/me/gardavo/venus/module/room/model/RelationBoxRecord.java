package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** A row of the box records: boxes opened (content: the rewards) or got (content: how). */
public class RelationBoxRecord implements Serializable {
    public int num;
    public String content;
    public long createTime;
}
