/*
 * Carries a room's extra data as public serializable fields, with each feature's data in its own
 * small nested class: hotness, singer order count, game invite, naming, fans show and orders to
 * take. No method computes anything. Reference fields stay null until set, so readers check each
 * holder before using it.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomExtra implements Serializable {
    public int orderId;
    public int bossUid;
    public RoomHot roomHot;
    public SingerOrderInfo singerOrderInfo;
    public KaiheiInfo kaiheiInfo;
    public RoomNamingInfo roomNamingInfo;
    public RoomDdpInfo ddpInfo;
    public RoomFansShowInfo roomFansShowInfo;
    public me.gardavo.venus.base.model.lover.ChatRoomCallInfo chatRoomCallInfo;
    /** The room's orders to be taken (an order room). */
    public SendOrder sendOrder;
    public static class SendOrder implements Serializable {
        public int orderCnt;
    }
    /**
     * No field of RoomExtra holds this type, though it pairs the same orderId and bossUid.
     */
    public static class RoomOrderIngInfo implements Serializable {
        public int orderId;
        public int bossUid;
    }
    public static class RoomHot implements Serializable {
        public int roomHot;
    }
    public static class SingerOrderInfo implements Serializable {
        public int orderNum;
    }
    public static class KaiheiInfo implements Serializable {
        public Integer open;
        public String gameName;
        public Integer type;
        /**
         * Returns the boxed value, so unboxing it while open is null throws NullPointerException.
         */
        public Integer getOpen() { return open; }
    }
    public static class RoomNamingInfo implements Serializable {
        public List<String> headImgList;
        public String namingTitle;
    }
    public static class RoomFansShowInfo implements Serializable {
        public List<String> topFanHeadImgs;
        public List<String> getTopFanHeadImgs() { return topFanHeadImgs; }
    }
}
