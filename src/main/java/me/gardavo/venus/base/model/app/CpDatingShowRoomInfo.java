package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class CpDatingShowRoomInfo implements Serializable {
    public String memberOnline;
    public String musicName;
    public String roomName;
    public String headimgurl;
    public String coverImg;
    public int type;
    public String namingTitle;
    public int recentMatchSuccessPerson;
    public int roomId;
    public int viewTypeBean;
    public String getMemberOnline() { return memberOnline; }
    public String getMusicName() { return musicName; }
    public String getRoomName() { return roomName; }
    public String getHeadimgurl() { return headimgurl; }
}
