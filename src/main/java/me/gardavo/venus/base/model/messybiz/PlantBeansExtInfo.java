package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class PlantBeansExtInfo implements Serializable {
    public String plantImg;
    public int state;
    public long maturityTime;
    public String plantName;
    public int hasWatering;
    public int canWatering;
    public String getPlantImg() { return plantImg; }
    public int getState() { return state; }
    public long getMaturityTime() { return maturityTime; }
    public String getPlantName() { return plantName; }
    public int getHasWatering() { return hasWatering; }
    public int getCanWatering() { return canWatering; }
}
