package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class VoiceRewardChildBean implements Serializable {
    public String rewardImg;
    public String rewardName;
    public int rewardNum;
}
