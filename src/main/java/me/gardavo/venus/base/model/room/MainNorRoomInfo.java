/*
 * Serializable room entry: its id, name, pictures, fans count, UI and room types, a real-time
 * rank, naming info, banners, a main tag and a search text. It also holds a list of hot rooms of
 * its own type.
 */
package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import me.gardavo.venus.base.model.user.RealTimeRankInfo;

public class MainNorRoomInfo implements Serializable {
    public int fansNum;
    public int uiRoomType;
    public RealTimeRankInfo realTimeRankInfo;
    /**
     * roomId is a String here, whereas ActRankInfo and InviteBattleBeanBean keep room ids as int.
     */
    public String roomId;
    public String roomName;
    public String roomImg;
    /** The room's cover picture. */
    public String commonCoverUrl;
    public me.gardavo.venus.base.model.chat.MyRoomNamingInfo myRoomNamingInfo;
    /**
     * This list nests the same type, so a hot room may carry its own hot room list; code that
     * walks it recursively goes as deep as the data goes.
     */
    public java.util.ArrayList<MainNorRoomInfo> hotRoomList;
    public int roomType;
    public java.util.ArrayList<me.gardavo.venus.base.model.chat.ChatRoomBanner> bannerList;
    public me.gardavo.venus.base.model.chat.RoomMainATag roomMainATag;
    public String search;
    public MainNorRoomInfo() {
    }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public void setRoomImg(String roomImg) { this.roomImg = roomImg; }
    public void setMyRoomNamingInfo(me.gardavo.venus.base.model.chat.MyRoomNamingInfo myRoomNamingInfo) { this.myRoomNamingInfo = myRoomNamingInfo; }
    public int getRoomType() { return roomType; }
    public void setBannerList(java.util.ArrayList<me.gardavo.venus.base.model.chat.ChatRoomBanner> bannerList) { this.bannerList = bannerList; }
}
