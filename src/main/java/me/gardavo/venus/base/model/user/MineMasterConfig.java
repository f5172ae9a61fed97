/*
 * Gathers the user's own-page settings in one object. It holds int switches and red-dot counters,
 * a MemberInfo, a nested RelationUpgradeRankInfo, and a few ids, URLs and tips.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class MineMasterConfig implements Serializable {
    public int piggyRedDot;
    public int petShow;
    public MemberInfo memberInfo;
    public int uid;
    public int showDistribute;
    public int greatStar;
    public String The;
    public long recentlySeq;
    public int recentlyRecharge;
    public int showEchoValley;
    /** 1 while red packets open in rooms (the room tab then polls for their rooms). */
    public int redpacketOpen;
    public int greatStatus;
    /**
     * One of only three boolean fields here, with hasUserSpace and showGoldGreat; every other
     * on/off value in this class is an int.
     */
    public boolean isRecharge;
    public int orderEnter;
    public int vipServer;
    public RelationUpgradeRankInfo relationUpgradeRankInfo;
    public boolean hasUserSpace;
    public int familyId;
    public int hideOrder;
    public int waitJoinApplyCnt;
    public boolean showGoldGreat;
    public String prettyUidMallUrl;
    public int showOldFriend;
    public int manualFeedback;
    public int singerState;
    public int auditStealthState;
    public int newRichRole;
    public int freeze;
    public int nobleBirthdayRedDot;
    public String petStatusTips;
    public int petRedPoint;
    public String matchVoiceLevel;
    /**
     * A nested pair of ints, redDot and show, reached through the outer relationUpgradeRankInfo
     * field, which stays null unless set.
     */
    public static class RelationUpgradeRankInfo implements Serializable {
        public int redDot;
        public int show;
    }
}
