package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipLoyaltyCenterRightsInfo implements Serializable {
    public String rewardImg;
    public String rewardName;
    public String score;
    public int stockNum;
    public int totalNum;
    public String cornerMark;
    public int state;
}
