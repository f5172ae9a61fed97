package me.gardavo.venus.module.room.model;

import java.io.Serializable;
import java.util.List;

/** The caller's relation team: its members (the captain first), the boxes held, the texts, and whether it is open (1). */
public class RelationTeamInfo implements Serializable {
    public List<RelationTeamUserInfo> teams;
    public int boxNum;
    public String desc;
    public String boxTips;
    public int open;
}
