package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class RelationRankResult implements Serializable {
    public int relationId;
    public int fromUid;
    public int toUid;
}
