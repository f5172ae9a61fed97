package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class RegressionSignRewardInfo implements Serializable {
    public String rewardImgUrl;
    public int state;
    public String rewardName;
    public String getRewardImgUrl() { return rewardImgUrl; }
    public int getState() { return state; }
    public String getRewardName() { return rewardName; }
}
