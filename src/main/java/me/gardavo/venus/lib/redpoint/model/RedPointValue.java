package me.gardavo.venus.lib.redpoint.model;

import java.io.Serializable;

public class RedPointValue implements Serializable {
    public int numberCount;
    public int circleCount;
    public String visibility;
    public RedPointValue() {
    }
    public void setNumberCount(int numberCount) { this.numberCount = numberCount; }
    public int getCircleCount() { return circleCount; }
    public void setCircleCount(int circleCount) { this.circleCount = circleCount; }
}
