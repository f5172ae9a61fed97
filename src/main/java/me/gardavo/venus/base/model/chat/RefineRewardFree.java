package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** The user's free draws and the rewards a free draw may bring. */
public class RefineRewardFree implements Serializable {
    public int freeNum;
    public List<RefineRewardInfo> rewardList;
}
