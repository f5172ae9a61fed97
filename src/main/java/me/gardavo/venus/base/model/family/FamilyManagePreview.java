package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** What managing one member would do (family.member.management.preview): its honorary title quota, and the cost of kicking it out. */
public class FamilyManagePreview implements Serializable {
    public HonorInfo honorInfo;
    public KickOutInfo kickOutInfo;
    public HonorInfo getHonorInfo() { return honorInfo; }
    public KickOutInfo getKickOutInfo() { return kickOutInfo; }

    public static class HonorInfo implements Serializable {
        /** The member's title now, empty when none. */
        public String honoraryTitle;
        /** Titles given in the family, and how many may be. */
        public int curCnt;
        public int maxCnt;
        /** 1 while a title waits for review. */
        public int underReview;
    }

    public static class KickOutInfo implements Serializable {
        public String nickname;
        /** The family fund lost by kicking the member out. */
        public long reducedFund;
    }
}
