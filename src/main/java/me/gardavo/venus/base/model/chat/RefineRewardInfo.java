package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RefineRewardInfo implements Serializable {
    public String rewardImg;
    public String rewardName;
    public String desc;
    public String cornerMark;
    /** The chance of a random reward, as shown. */
    public String probStr;
}
