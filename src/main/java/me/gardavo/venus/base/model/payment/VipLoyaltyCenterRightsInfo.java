package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipLoyaltyCenterRightsInfo implements Serializable {
    public int id;
    public String rewardImg;
    public String rewardName;
    public String score;
    public int stockNum;
    public int totalNum;
    public String cornerMark;
    public int state;
    /** 1 for a member experience card, which is given to a friend rather than taken. */
    public int experienceCard;
}
