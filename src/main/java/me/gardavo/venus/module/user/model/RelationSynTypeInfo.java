package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** A level that materials can be synthesized into: its type, name, picture, the materials it takes (num) and its base success rate. */
public class RelationSynTypeInfo implements Serializable {
    public Integer type;
    public String cateName;
    public String cateImg;
    public Integer num;
    public Double probability;
}
