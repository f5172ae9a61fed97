/*
 * An application's time and hour as strings and its state as an int, each read through a getter.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class RoomSupport implements Serializable {
    public String applyTime;
    public String hour;
    public int applyState;
    public String getApplyTime() { return applyTime; }
    public String getHour() { return hour; }
    public int getApplyState() { return applyState; }
}
