package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A draw of the room's prayer (wish.sign.draw.record): the gift it gave, how many, and when. */
public class RoomPrayerRecordBean implements Serializable {
    public String giftName;
    public String giftIcon;
    public int giftNum;
    public String createTime;
}
