package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** One user's friendship tree (friend.ship.tree.info). */
public class FriendShipTreeInfo implements Serializable {
    public String bgUrl;
    public String treeImgUrl;
    /** The exp the next level needs; -1 at the top level. */
    public int nextExp;
    public int exp;
    public int level;
    /** The tree's growth stage; at stage 3 its top friends hang on it. */
    public int stage;
    public List<FriendShipTreeRankInfo> rankInfos;
    public Reward reward;
    /** How many tags were lit that the user has not seen yet. */
    public Integer newLightUpIcon;
    public TreePopUpInfo popUpInfo;
    public Integer myWeekRank;
    public Integer myAccompanyTimeWeekRank;
    public int myRank;
    /** Who may see the tree: 0 all, 1 the CP, 2 friends, 3 the owner alone. */
    public Integer permissionType;

    /** The tree's reward: 0 not reached yet, 1 to be taken. */
    public static class Reward implements Serializable {
        public int state;
        public String imgUrl;
        public String name;
        /** What reaches it (state 0). */
        public String desc;
    }
}
