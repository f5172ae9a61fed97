/*
 * Serializable rank row with name, head image, treasure and charm as longs plus a treasure string,
 * awards, rank, medals, family badge and a flag. RoomRankInfo carries it alongside its top list.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMyRank implements Serializable {
    public String nickname;
    public String headimgurl;
    public long myTreasure;
    public long myCharm;
    public String treasure;
    /**
     * awards uses the fully qualified UserAward type from the user model package.
     */
    public List<me.gardavo.venus.base.model.user.UserAward> awards;
    public int rank;
    public List<Object> medalList;
    public String familyBadgeUrl;
    public int mysteryManFlag;
}
