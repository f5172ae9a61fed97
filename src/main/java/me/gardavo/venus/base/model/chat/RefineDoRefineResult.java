package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** What a refine (or opening a treasure) brought: the rewards and the treasure soul added. */
public class RefineDoRefineResult implements Serializable {
    public List<RefineRewardInfo> rewardList;
    public long addScore;
    public String tips;
}
