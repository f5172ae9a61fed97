package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PartyAwardInfo implements Serializable {
    public long sendTime;
    public int rewardNum;
    public int winNum;
    public String rewardName;
    public String rewardImg;
    public int price;
    public int bean;
    public int giftType;
    public int giftId;
    public int costType;
    public PartyAwardInfo() {
    }
}
