package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/**
 * A fans interaction to send: its kind (1 口令福包, 2 排名获奖, 3 房间送礼福利), the reward gift and how many, how long it
 * runs, and by kind the password fans type, the places rewarded, or the gift value that counts.
 */
public class FansIntAddRequestBean implements Serializable {
    public String roomId;
    public int type;
    public String word;
    public int vgId;
    public String giftName;
    public int giftNum;
    public int minutes;
    public int rankNum;
    public int giftValue;
}
