package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** One reward a relation box gave. */
public class RelationBoxDetail implements Serializable {
    public String name;
    public String icon;
    public int num;
}
