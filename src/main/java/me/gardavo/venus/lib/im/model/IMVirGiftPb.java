package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMVirGiftPb implements Serializable {
    public static class IMCircleReceiveGift implements Serializable {
        public int circleId;
        public int uid;
        public String content;
        public int receiveUid;
        public String receiveContent;
        public int getCircleId() { return circleId; }
        public int getUid() { return uid; }
        public String getContent() { return content; }
        public int getReceiveUid() { return receiveUid; }
        public String getReceiveContent() { return receiveContent; }
    }
    public static class IMSendGiftTips implements Serializable {
    }
}
