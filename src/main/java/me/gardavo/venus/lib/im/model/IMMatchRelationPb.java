package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMMatchRelationPb implements Serializable {
    public static final int IMBuddyCardMatchSuc = 1;
    public int applyId;
    public int uid;
    public int option;
    public static class IMFriendApplyRequest implements Serializable {
        public int uid;
        public String roomId;
        public int type;
        public int source;
        public int getUid() { return uid; }
        public void setRoomId(String roomId) { this.roomId = roomId; }
        public void setType(int type) { this.type = type; }
        public void setSource(int source) { this.source = source; }
    }
    public static class IMFriendShipTreeRewardPushChatMsg implements Serializable {
        public int type;
        public String imgUrl;
        public long expireTime;
        public int discount;
        public int getType() { return type; }
        public String getImgUrl() { return imgUrl; }
        public long getExpireTime() { return expireTime; }
        public int getDiscount() { return discount; }
    }
    public static class IMNavigatorConchEnd implements Serializable {
        public String friendUid;
        public String url;
        public long startTime;
        public String navigatorNickname;
        public int navigatorUid;
        public String getFriendUid() { return friendUid; }
        public String getUrl() { return url; }
        public long getStartTime() { return startTime; }
        public String getNavigatorNickname() { return navigatorNickname; }
        public int getNavigatorUid() { return navigatorUid; }
    }
    public static class IMNavigatorConchSucChatMsg implements Serializable {
        public String friendUid;
        public String url;
        public long startTime;
        public String navigatorNickname;
        public int navigatorUid;
        public String getFriendUid() { return friendUid; }
        public String getUrl() { return url; }
        public long getStartTime() { return startTime; }
        public String getNavigatorNickname() { return navigatorNickname; }
        public int getNavigatorUid() { return navigatorUid; }
    }
    public static class IMNavigatorConchTaskComplete implements Serializable {
        public int taskId;
        public int getTaskId() { return taskId; }
    }
    public static class IMMasterApprenticeApply implements Serializable {
        public int applyId;
        public int uid;
        public int option;
    }
    public static class IMMasterApprenticeRemoveApply implements Serializable {
        public int applyId;
        public int uid;
        public int option;
    }
    public static class IMMasterRejectApprenticeApply implements Serializable {
    }
    public static class IMRandomLovers implements Serializable {
        public int fromUid;
        public String fromNickname;
        public int toUid;
        public String toNickname;
        public int getFromUid() { return fromUid; }
        public String getFromNickname() { return fromNickname; }
        public int getToUid() { return toUid; }
        public String getToNickname() { return toNickname; }
    }
}
