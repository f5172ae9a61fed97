package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomExtra implements Serializable {
    public int orderId;
    public int bossUid;
    public RoomHot roomHot;
    public SingerOrderInfo singerOrderInfo;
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
}
