package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class RelationLevelRankBean implements Serializable {
    public int fromUid;
    public int toUid;
    public int relationId;
    public String fromHeadImgUrl;
    public String toHeadImgUrl;
    public String relationRankImgUrl;
    public String upgradeRankIcon;
    public String upgradeRankName;
    public long time;
    public int fromNobleLevel;
    public int toNobleLevel;
    public String fromNickname;
    public String toNickname;
    public String relationName;
}
