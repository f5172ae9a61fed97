package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family level of the level table: its name, stars and what each brings. */
public class FamilyLevelConfigInfo implements Serializable {
    public String levelName;
    public int roomCnt;
    public int maxMemberCnt;
    public String gashaponLevels;
    public List<Star> familyLevelConfigDetailInfo;

    /** One star of a level: its upgrade members and fund, relegation fund, reward and fund limit. */
    public static class Star implements Serializable {
        public int starLevel;
        public int upgradeMemberCnt;
        public Integer consumeFund;
        public Integer relegationFund;
        public Integer awardFamilyCurrency;
        public Integer maxFund;
    }
}
