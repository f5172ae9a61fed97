package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** A time slot of an exposure date: its hours, whether it can still be had (1) and what it costs. */
public class PartyExposureTimeConfig implements Serializable {
    public int startHour;
    public int endHour;
    public Integer canUse;
    public int bean;
}
