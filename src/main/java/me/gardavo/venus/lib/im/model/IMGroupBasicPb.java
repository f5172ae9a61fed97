package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMGroupBasicPb implements Serializable {
    public static final int IMInviteJoinChatGroupMsg = 1;
    public static class IMChatGroupUserInfo implements Serializable {
        public int opType;
        public int getOpType() { return opType; }
        public IMChatGroupUserInfo.Builder newBuilder() { return null; } // TODO-REVIEW
        public static class Builder implements Serializable {
            public String api;
            public void setApi(String api) { this.api = api; }
            public void addParam(String a0, String a1) {  } // TODO-REVIEW
            public void build() {  } // TODO-REVIEW
        }
    }
    public static class IMCircleJoinTips implements Serializable {
        public int uid;
        public String content;
        public int circleId;
        public int getUid() { return uid; }
        public String getContent() { return content; }
        public int getCircleId() { return circleId; }
    }
}
