package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/**
 * A room's fans club as a user who is not (or no longer) in it sees it (room.fans.not.join.page): the club's
 * privileges, the gifts that join it (sent to the room's master) and, when the user's membership ran out, what
 * renewing it restores.
 */
public class RoomFansJoinDetail implements Serializable {
    public int masterUid;
    /** The user's state in the club: 0 not joined, 1 joined, 2 not lit (ran out); see RoomFansGiftBanner. */
    public Integer state;
    public List<Privilege> privilegeList;
    public ExpiredInfo expiredFansInfo;
    public List<RoomFansJoinGift> joinGifts;

    public static class Privilege implements Serializable {
        public String name;
        public String desc;
        public String imgUrl;
    }

    /** The user's membership that ran out: invalidState 1 while it can be renewed, the level it had and the renewal's price. */
    public static class ExpiredInfo implements Serializable {
        public int invalidState;
        public int level;
        public int price;
    }
}
