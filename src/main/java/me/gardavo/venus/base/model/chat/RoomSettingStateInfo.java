package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSettingStateInfo implements Serializable {
    public String coverImg;
    public String roomName;
    public int welcomeSwitch;
    public String pwd;
    /** -1: the room is not shown on the user page and the row is hidden; 0 off; 1 on. */
    public int showRoomInUserPage;
    public int pkAutoSearched;
    public int pkAutoSearching;
    public int musicEntranceSwitch;
    public int showParkingLot;
    public int openParkingLot;
    public int microNameEnable;
    public int enterVoice;
    public int imgAuditStatus;
    public int roomSupportStatus;
    public int nameAuditStatus;
}
