package me.gardavo.venus.base.model.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Loyalty centre data: growth and member scores as text, this month's added and limit growth
 * scores, tips, and the reward and task lists.
 */
public class VipLoyaltyCenterData implements Serializable {
    public String memberGrowthScore;
    public String memberScore;
    public int monthAddGrowthScore;
    public int monthLimitGrowthScore;
    public String tips;
    public List<VipLoyaltyCenterRightsInfo> rewardInfos;
    public List<VipLoyaltyCenterTaskInfo> taskInfos;
}
