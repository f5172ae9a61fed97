package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** A date of an exposure offer, with its time slots. */
public class PartyExposureDetailConfig implements Serializable {
    public String date;
    public List<PartyExposureTimeConfig> times;
}
