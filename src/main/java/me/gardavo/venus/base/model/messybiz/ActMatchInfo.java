/*
 * One match of an activity, with its name, its start and end times and its index. ActData holds a
 * list of these in its matchs field.
 */
package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class ActMatchInfo implements Serializable {
    public String name;
    public long startTime;
    public long endTime;
    public int index;
    public String getName() { return name; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public int getIndex() { return index; }
}
