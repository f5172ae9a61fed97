package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;
import java.util.List;

public class IMRoomMicroLuckyScoreInfo implements Serializable {
    public boolean isMaster;
    public boolean isHost;
    public int sendUid;
    public int uid;
    public int choiceUid;
    public int relationType;
    public int roomType;
    public String myVoiceSeat;
    public List<Object> userInfos;
    public boolean isEachOtherChoice;
    public int roomId;
}
