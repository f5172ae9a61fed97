package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** A task of the relation upgrade that earns materials: its name, the material and number it gives, the user's progress toward its target. */
public class RelationUpgradeMaterialTaskInfo implements Serializable {
    public Integer taskId;
    public String taskName;
    public String materialName;
    public String materialImg;
    public Integer materialNum;
    public Integer progress;
    public Integer target;
}
