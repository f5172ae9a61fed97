package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

/** A category of the user's relation materials (a level, or the rate boosters): usable now (canUse 1) or not, and its materials. */
public class RelationMyMaterial implements Serializable {
    public String cateName;
    public Integer canUse;
    public List<MaterialInfo> materials;
}
