package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/**
 * Serializable fans interaction play: its end time, play count, gift picture and name, and play
 * id, each read through its own getter.
 */
public class FansInteractionInfo implements Serializable {
    public long endTime;
    public int playNum;
    public String giftImg;
    public String giftName;
    public int playId;
    public long getEndTime() { return endTime; }
    public int getPlayNum() { return playNum; }
    public String getGiftImg() { return giftImg; }
    public String getGiftName() { return giftName; }
    public int getPlayId() { return playId; }
}
