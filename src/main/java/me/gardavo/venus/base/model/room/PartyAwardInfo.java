package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PartyAwardInfo implements Serializable {
    public int giftType;
    public int giftId;
    public String rewardName;
    public int costType;
    public int bean;
    public String rewardImg;
    public int price;
    public int rewardNum;
    public long sendTime;
    public int winNum;
    public PartyAwardInfo() {
    }
}
