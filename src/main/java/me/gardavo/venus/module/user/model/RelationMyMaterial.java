package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class RelationMyMaterial implements Serializable {
    public String cateName;
    public boolean canUse;
}
