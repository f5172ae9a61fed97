package me.gardavo.venus.module.lover.model;

import java.io.Serializable;
import java.util.List;

/** A reward of voice link: its title and condition, its state (0 not reached, 1 to receive, 2 received) and what it gives. */
public class VoiceRewardBean implements Serializable {
    public int id;
    public String title;
    public String desc;
    public int state;
    public List<VoiceRewardChildBean> rewardInfos;
}
