/*
 * Announcement list entry for a gift sent from one user to another. It carries, for each side, the
 * avatar, uid, nickname, badges, noble level, award text and mystery flag. It also holds the
 * gift's picture, name, amount (as text) and message, and an optional chat room. As an
 * IAnnouncement, it is ordered newest first by IAnnouncement.Comparator, and its sort key is its
 * send time.
 */
package me.gardavo.venus.base.model.lover.announcement;

import java.util.List;
import me.gardavo.venus.base.model.app.BadgInfo2;

public class GiftAnnouncement extends IAnnouncement {
    public String fromAwards;
    public String toAwards;
    public String head_url;
    public String to_head_url;
    public int fromMysteryManFlag;
    public int uid;
    public String nickname;
    public int toMysteryManFlag;
    public int to_uid;
    public String to_nickname;
    public String vg_img_url;
    public long send_time;
    public List<BadgInfo2> badgesV2;
    public List<BadgInfo2> toBadgesV2;
    public int nobleLevel;
    public int toNobleLevel;
    public int series;
    public String vg_name;
    public String gift_amt;
    public String love_msg;
    public Chatroom_info chatroom_info;
    public String getHead_url() { return head_url; }
    public String getTo_head_url() { return to_head_url; }
    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
    public int getTo_uid() { return to_uid; }
    public String getTo_nickname() { return to_nickname; }
    public String getVg_img_url() { return vg_img_url; }
    public long getSend_time() { return send_time; }
    public List<BadgInfo2> getBadgesV2() { return badgesV2; }
    public List<BadgInfo2> getToBadgesV2() { return toBadgesV2; }
    public int getNobleLevel() { return nobleLevel; }
    public int getToNobleLevel() { return toNobleLevel; }
    public int getSeries() { return series; }
    public String getVg_name() { return vg_name; }
    public String getGift_amt() { return gift_amt; }
    public String getLove_msg() { return love_msg; }
    public Chatroom_info getChatroom_info() { return chatroom_info; }
    /**
     * Returns send_time as the list's sort key, so changing the field returned here moves gifts
     * among the other announcements.
     */
    @Override
    public long getTimestamp() { return send_time; }
    /**
     * Room reference of a gift sent in a chat room, holding its id, type and uid. The
     * chatroom_info field stays null unless it is set.
     */
    public static class Chatroom_info implements java.io.Serializable {
        public String room_id;
        public int room_type;
        public int uid;
    }
}
