package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomChangeTypeStateInfo implements Serializable {
    public List<RoomDatingLabel> curLabels;
    public String commonCoverUrl;
    public boolean isLocked;
    public String coverUrl;
    public String roomName;
    public int roomType;
    public int datingType;
    public List<RoomDatingLabel> datingLabelList;
    public int loverMasterState;
    public int kickProtectState;
    public int heartBeatingState;
    public List<RoomGameInfo> gameList;
    public boolean getIsLocked() { return isLocked; }
    public String getCoverUrl() { return coverUrl; }
    public String getRoomName() { return roomName; }
    public int getRoomType() { return roomType; }
    public List<RoomDatingLabel> getDatingLabelList() { return datingLabelList; }
}
