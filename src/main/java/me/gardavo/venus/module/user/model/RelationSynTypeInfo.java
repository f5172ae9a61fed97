package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class RelationSynTypeInfo implements Serializable {
    public String type;
    public String cateName;
    public String cateImg;
}
