/*
 * Gathers a room's detail data: its name, id and name audit status, master image, heat, badges,
 * follow count, admins, linked group chats, daily statistics, tribes, an order sync switch, a
 * nested family block and a type-state record. Only part of the fields have getters; the rest, and
 * every FamilyRoomInfo field, are read directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class RoomDetail implements Serializable {
    public RoomChangeTypeStateInfo roomChangeTypeStateInfo;
    public me.gardavo.venus.base.model.room.RoomSingerOrderSt singerOrderStInfo;
    public String masterImg;
    public String roomName;
    /**
     * roomId is a String here, while RoomDatingResultInfo keeps its roomId as an int, so compare
     * them as text or parse one side first.
     */
    public String roomId;
    public int nameAuditStatus;
    public int roomHot;
    /**
     * badgeCnt is stored apart from badgeImgList and is not computed from the list's size.
     */
    public int badgeCnt;
    public int followCnt;
    public List<OnlineRoomMember> adminList;
    public List<GroupBaseInfo> groupChatList;
    public int syncOrderEnable;
    public FamilyRoomInfo familyRoomInfo;
    public List<String> badgeImgList;
    public List<RoomDataInfo> roomSt;
    public String pkQualifyingTitleImgUrl;
    public List<TribeInfo> tribeList;
    public String getMasterImg() { return masterImg; }
    public String getRoomName() { return roomName; }
    public String getRoomId() { return roomId; }
    public int getRoomHot() { return roomHot; }
    public int getFollowCnt() { return followCnt; }
    public List<OnlineRoomMember> getAdminList() { return adminList; }
    public List<GroupBaseInfo> getGroupChatList() { return groupChatList; }
    public int getSyncOrderEnable() { return syncOrderEnable; }
    /**
     * Each RoomDataInfo in roomSt is one statistics row with its own date string.
     */
    public List<RoomDataInfo> getRoomSt() { return roomSt; }
    public static class FamilyRoomInfo implements Serializable {
        public String familyAwardUrl;
        public String familyImg;
        public String familyLevelImg;
        public String familyName;
        public String memberNum;
        public int nobleNum;
        public String friendNickname;
        public String friendNum;
        public String familyNotice;
        public int familyRank;
        public String familySkinUrl;
        public int familyId;
    }
}
