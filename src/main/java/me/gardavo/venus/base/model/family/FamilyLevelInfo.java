package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family's level page: its level's art, perks, upgrade conditions and cost, and the table of all levels. */
public class FamilyLevelInfo implements Serializable {
    public String familyLevelNameIcon;
    public String familyLevelUrl;
    public String relegationDescriptions;
    public String explainUrl;
    /** 1 when the family is at the highest level. */
    public int maxLevel;
    /** Family fund the next level costs. */
    public int consumeFund;
    public List<FamilyLevelInterestInfo> levelInterestInfo;
    public List<UpgradeCondition> levelUpgradeConditionInfo;
    public List<FamilyLevelConfigInfo> levelConfigInfo;

    /** One condition of the next level, and whether the family meets it. */
    public static class UpgradeCondition implements Serializable {
        public String upgradeDetails;
        public boolean isAchieve;
    }
}
