package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** A user's row on the room naming points rank (a day's or a week's), the user's own row too. */
public class RoomIntegralDayBean implements Serializable {
    /** The place on the rank; -1 not on it. */
    public int rank;
    public String headimgurl;
    public String awards;
    public String nickname;
    public int nobleLevel;
    public String treasure;
    public String charm;
    public int sex;
    public String birthday;
    public int uid;
    public String city;
    /** The naming points of the day or week. */
    public String namingScore;
    /** How many rooms of each naming the user holds. */
    public List<NamingNumInfo> namingNumInfos;

    public static class NamingNumInfo implements Serializable {
        public String name;
        public int num;
        public String icon;
    }
}
