package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PartyAwardInfo implements Serializable {
    public int giftType;
    public int giftId;
    public String rewardName;
    public int costType;
    public int bean;
    public String rewardImg;
    public long sendTime;
    public int rewardNum;
    public int winNum;
    public int price;
    public PartyAwardInfo() {
    }
}
