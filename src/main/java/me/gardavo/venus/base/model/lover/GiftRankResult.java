/*
 * A gift rank result: the viewer's own row, the ranked rows in the same MyRank shape, and a flag
 * for whether user info may be viewed.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftRankResult implements Serializable {
    public MyRank myRank;
    /** The rows of the rank, each a user as myRank is, score being the user's value. */
    public List<MyRank> items;
    public boolean canViewUserInfo;
    public static class MyRank implements Serializable {
        public int score;
        public int rank;
        public String headimgurl;
        /**
         * Awards arrive as one String, unlike the list-typed badges.
         */
        public String awards;
        public String nickname;
        public int nobleLevel;
        public List<Object> badges;
        public MActivity mActivity;
        public int uid;
        public int suid;
        public String getHeadimgurl() { return headimgurl; }
        public String getAwards() { return awards; }
        public String getNickname() { return nickname; }
        public int getNobleLevel() { return nobleLevel; }
        public int getUid() { return uid; }
        public int getSuid() { return suid; }
        /**
         * MActivity declares no fields, so it holds no data.
         */
        public static class MActivity implements Serializable {
        }
    }
}
