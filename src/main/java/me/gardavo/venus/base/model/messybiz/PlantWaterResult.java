package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class PlantWaterResult implements Serializable {
    public String descTime;
    public boolean isSupported;
    public String result;
    public String getDescTime() { return descTime; }
}
