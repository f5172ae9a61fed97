package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/**
 * Result of a watering, with a nullable Integer desc time, a support flag and result text.
 */
public class PlantWaterResult implements Serializable {
    public Integer descTime;
    public boolean isSupported;
    public String result;
    public Integer getDescTime() { return descTime; }
}
