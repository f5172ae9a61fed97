package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/**
 * Serializable party award record: price, beans, reward count, send time, win count, reward name
 * and picture, gift type and id, and cost type.
 */
public class PartyAwardInfo implements Serializable {
    public int price;
    public int bean;
    public int rewardNum;
    public long sendTime;
    public int winNum;
    public String rewardName;
    public String rewardImg;
    public int giftType;
    public int giftId;
    public int costType;
    public PartyAwardInfo() {
    }
}
