package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** A stage of the performance: its name and reward, the room's score toward it of the score it needs, and whether it opened (1). */
public class StagePerformanceConfig implements Serializable {
    public String name;
    public String reward;
    public int cur;
    public int max;
    public int open;
}
