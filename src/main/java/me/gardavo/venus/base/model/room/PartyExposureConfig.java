package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PartyExposureConfig implements Serializable {
    public String date;
    public int bean;
    public boolean canUse;
    public String name;
    public int startHour;
    public int endHour;
}
