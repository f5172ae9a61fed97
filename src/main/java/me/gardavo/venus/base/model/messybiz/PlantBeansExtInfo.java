/*
 * Serializable state of a plant: its picture, name, state code and maturity time, plus two
 * watering values.
 */
package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class PlantBeansExtInfo implements Serializable {
    public String plantImg;
    public int state;
    public long maturityTime;
    public String plantName;
    /**
     * These are Integer rather than int, so they may be null; unboxing the getters' results
     * without a check would throw.
     */
    public Integer hasWatering;
    public Integer canWatering;
    public String getPlantImg() { return plantImg; }
    public int getState() { return state; }
    public long getMaturityTime() { return maturityTime; }
    public String getPlantName() { return plantName; }
    public Integer getHasWatering() { return hasWatering; }
    public Integer getCanWatering() { return canWatering; }
}
