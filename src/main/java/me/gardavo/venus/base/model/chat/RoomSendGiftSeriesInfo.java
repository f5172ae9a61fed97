/*
 * Serializable state of a gift series: series id, sender nickname, count, gift bean value and an
 * immediate-update flag. Only count and immediateUpdate have setters; the other fields are read
 * through getters or set directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSendGiftSeriesInfo implements Serializable {
    public String seriesId;
    public String fromNickname;
    public int count;
    public int giftBean;
    /**
     * immediateUpdate has a setter but no getter, so it is read as a public field.
     */
    public boolean immediateUpdate;
    public String getSeriesId() { return seriesId; }
    public String getFromNickname() { return fromNickname; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getGiftBean() { return giftBean; }
    public void setImmediateUpdate(boolean immediateUpdate) { this.immediateUpdate = immediateUpdate; }
}
