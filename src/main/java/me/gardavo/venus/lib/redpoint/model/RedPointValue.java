package me.gardavo.venus.lib.redpoint.model;

import java.io.Serializable;

/** What a red point shows: a count (-1 for a plain dot), or a dot count; visibility "hide" hides it. */
public class RedPointValue implements Serializable {
    public int numberCount;
    public int circleCount;
    public String visibility;
    public RedPointValue() {
    }
    public int getNumberCount() { return numberCount; }
    public RedPointValue setNumberCount(int numberCount) { this.numberCount = numberCount; return this; }
    public int getCircleCount() { return circleCount; }
    public RedPointValue setCircleCount(int circleCount) { this.circleCount = circleCount; return this; }
}
