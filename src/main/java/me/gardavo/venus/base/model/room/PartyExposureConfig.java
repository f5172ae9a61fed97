package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** An exposure offer of the party page (a place the party is shown), with the dates it can be had on. */
public class PartyExposureConfig implements Serializable {
    public String name;
    public List<PartyExposureDetailConfig> configs;
}
