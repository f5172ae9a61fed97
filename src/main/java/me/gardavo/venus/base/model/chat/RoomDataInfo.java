/*
 * Holds one row of room statistics: a date string, hot and gift bean counts, a uv string and a
 * live time, each with a getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomDataInfo implements Serializable {
    public String date;
    public int hotBeans;
    public int giftBeans;
    public String roomUv;
    public long liveTime;
    public String getDate() { return date; }
    public int getHotBeans() { return hotBeans; }
    public int getGiftBeans() { return giftBeans; }
    public String getRoomUv() { return roomUv; }
    public long getLiveTime() { return liveTime; }
}
