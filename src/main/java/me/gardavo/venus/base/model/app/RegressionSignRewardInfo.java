/*
 * One sign-in reward: its name, its image URL and a state code, all read through getters over
 * public fields.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class RegressionSignRewardInfo implements Serializable {
    public int state;
    public String rewardName;
    public String rewardImgUrl;
    public int getState() { return state; }
    public String getRewardName() { return rewardName; }
    public String getRewardImgUrl() { return rewardImgUrl; }
}
