package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class RoomDetail implements Serializable {
    public String roomChangeTypeStateInfo;
    public String singerOrderStInfo;
    public String masterImg;
    public String roomName;
    public int roomId;
    public int nameAuditStatus;
    public int roomHot;
    public int badgeCnt;
    public int followCnt;
    public List<Object> adminList;
    public List<GroupBaseInfo> groupChatList;
    public int syncOrderEnable;
    public FamilyRoomInfo familyRoomInfo;
    public List<String> badgeImgList;
    public String roomSt;
    public String pkQualifyingTitleImgUrl;
    public List<TribeInfo> tribeList;
    public String getMasterImg() { return masterImg; }
    public String getRoomName() { return roomName; }
    public int getRoomId() { return roomId; }
    public int getRoomHot() { return roomHot; }
    public int getFollowCnt() { return followCnt; }
    public List<Object> getAdminList() { return adminList; }
    public List<GroupBaseInfo> getGroupChatList() { return groupChatList; }
    public int getSyncOrderEnable() { return syncOrderEnable; }
    public String getRoomSt() { return roomSt; }
    public static class FamilyRoomInfo implements Serializable {
        public String familyAwardUrl;
        public String familyImg;
        public String familyLevelImg;
        public String familyName;
        public String memberNum;
        public String nobleNum;
        public String friendNickname;
        public String friendNum;
        public String familyNotice;
        public int familyRank;
        public String familySkinUrl;
        public int familyId;
    }
}
