package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** A change of a relation upgrade material: got (num above 0) or used, and when. */
public class RelationMaterialRecordBean implements Serializable {
    public String materialName;
    public int num;
    public String reason;
    public long createTime;
}
