/*
 * Serializable room order listing: an order count, overall skills, order entries and an order id.
 * Each OrderInfo nests a SkillInfo and a ToUser target, and SkillInfo pairs a title with an id.
 * Only ToUser has accessors, so every other field is read and written directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomOrder implements Serializable {
    public int orderNum;
    public List<SkillInfo> overAllSkills;
    public List<OrderInfo> orderList;
    public int orderId;
    public static class OrderInfo implements Serializable {
        public int type;
        public String extraId;
        public int roomId;
        public SkillInfo skillInfo;
        public int hasVoiceReward;
        public int sceneLinkMicro;
        public ToUser toUser;
        /**
         * OrderInfo carries both orderId and id as separate ints, and nothing here ties them to
         * each other or to the outer orderId.
         */
        public int orderId;
        public int id;
        public static class ToUser implements Serializable {
            public int uid;
            public String nickname;
            public String headimgurl;
            public int getUid() { return uid; }
            public void setUid(int uid) { this.uid = uid; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
        }
    }
    public static class SkillInfo implements Serializable {
        public String title;
        public int id;
    }
}
