/*
 * Carries a CP zone between a from user and a to user, each with uid, nickname and head image. It
 * adds the zone's id, score, counters, signer uids, awards, and a nested Space whose Quick.Bless
 * holds a config string.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class CpZoneInfo implements Serializable {
    public int fromUid;
    public String fromNickname;
    public String fromHeadImgUrl;
    public int toUid;
    public String toNickname;
    public String toHeadImgUrl;
    public int messageBoardCnt;
    /**
     * Each nesting level is a plain reference that stays null unless set, so reaching Bless.config
     * means checking space, quick and bless in turn.
     */
    public Space space;
    public int spaceId;
    public int addedInteractionCnt;
    public int addedOperationCnt;
    public int addedSystemCnt;
    public int spaceScore;
    public List<Integer> signUids;
    public List<UserAward> awards;
    /** Posts of the couple (the second tab's count), the blessing gift's picture, the privacy setting, the background. */
    public int postCnt;
    public String blessGiftUrl;
    public String privacy;
    public String spaceBgUrl;
    public static class Space implements Serializable {
        public String detail;
        public Quick quick;
        public static class Quick implements Serializable {
            public Bless bless;
            public static class Bless implements Serializable {
                public String config;
            }
        }
    }
}
