package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class RoomIntegralDayBean implements Serializable {
    public int rank;
    public String headimgurl;
    public String awards;
    public String nickname;
    public int nobleLevel;
    public String treasure;
    public String charm;
    public int sex;
    public int birthday;
    public int uid;
    public String city;
    public int namingScore;
    public String namingNumInfos;
}
