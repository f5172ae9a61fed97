package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** The refine treasure rewards: one sure reward a day, and the random ones with their chances. */
public class RefineRewardConfig implements Serializable {
    public List<RefineRewardInfo> mustRewardList;
    public List<RefineRewardInfo> randomRewardList;
}
