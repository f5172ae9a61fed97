package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class ExInfo implements Serializable {
    public String imgUrl;
    public String name;
    public int nobleLevel;
    public int state;
    public int sex;
    public int birthday;
    public int charm;
    public int treasure;
    public String breakTips;
    public String getImgUrl() { return imgUrl; }
    public String getName() { return name; }
    public int getNobleLevel() { return nobleLevel; }
    public int getState() { return state; }
    public int getSex() { return sex; }
    public String getBreakTips() { return breakTips; }
}
