package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** An island's champion pair of a week: the island, the two users and how often they played it. */
public class DreamVoyageTravelHistoryRankBean implements Serializable {
    public String islandName;
    public Integer uid;
    public String nickname;
    public String headImgUrl;
    public Integer toUid;
    public String toNickname;
    public String toHeadImgUrl;
    public Integer tourTimes;
}
