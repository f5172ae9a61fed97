package me.gardavo.venus.module.room.model;

import java.io.Serializable;
import java.util.List;

public class RelationTeamInfo implements Serializable {
    public List<Object> teams;
    public int boxNum;
    public String desc;
    public String boxTips;
}
