package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** The refine treasure champion page: the champion, the rewards, the tasks and the user's own score. */
public class RefineChampionPage implements Serializable {
    public RefineChampionInfo championInfo;
    public List<RefineRewardInfo> rewardList;
    public List<RefineTaskInfo> taskList;
    public RefineUserScoreInfo userScoreInfo;
}
