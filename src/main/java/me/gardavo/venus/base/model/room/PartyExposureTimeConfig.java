package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PartyExposureTimeConfig implements Serializable {
    public String name;
    public String date;
    public int startHour;
    public int endHour;
    public boolean canUse;
    public int bean;
}
