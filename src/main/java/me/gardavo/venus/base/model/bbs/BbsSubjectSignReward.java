package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

/** A reward for clocking in to a subject on so many days: its icon, and whether the user has it. */
public class BbsSubjectSignReward implements Serializable {
    public int day;
    public String rewardIconUrl;
    public boolean received;

    public boolean isReceived() {
        return received;
    }
}
