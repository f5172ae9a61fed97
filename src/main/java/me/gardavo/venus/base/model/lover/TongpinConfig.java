package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class TongpinConfig implements Serializable {
    public boolean minDays;
    public int maxDays;
    public boolean minIntimacy;
    public String maxIntimacy;
    public String minHours;
    public String maxHours;
    public boolean getMinDays() { return minDays; }
    public int getMaxDays() { return maxDays; }
    public boolean getMinIntimacy() { return minIntimacy; }
    public String getMaxIntimacy() { return maxIntimacy; }
    public String getMinHours() { return minHours; }
    public String getMaxHours() { return maxHours; }
}
