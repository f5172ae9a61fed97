package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A family's space (family.space.info): the day's fund ranking podium, the viewer's times on it, and the family's highlight vehicles. */
public class FamilySpaceInfo implements Serializable {
    public List<DailyTopRankItem> dailyTopRank;
    public long myRankingTime;
    public String highlightPlacementImg;
    public List<HighlightBadge> highlightBadgeList;

    public static class DailyTopRankItem implements Serializable {
        public int uid;
        public String nickname;
        public String headImgUrl;
        public int nobleLevel;
        /** The role title in the family ("1" patriarch ... "5" member). */
        public String roleTitle;
        public String honoraryTitle;
        /** Days in a row at the top, null when none. */
        public Integer consecutiveFirstCnt;
        public String familyTitleUrl;
        public Long familyFund;

        public boolean canShowFamilyTitle() {
            return familyTitleUrl != null && !familyTitleUrl.isEmpty();
        }
    }
}
