package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarryScene implements Serializable {
    public int marryId;
    public MarryInfo marryInfo;
    public String groomRoomName;
    public String brideRoomName;
    public int groomRoomId;
    public int brideRoomId;
    public String hour;
    public String congratulations;
    public long marryStartTime;
    public String holdRoom;
    public String marrySceneConfigs;
    public String marrySceneUrl;
    public String holdRoomName;
    public String marrySceneName;
    public int state;
    public int holdRoomId;
    public static class MarryInfo implements Serializable {
        public int otherUid;
        public String groomHeadImgUrl;
        public String groomNickname;
        public String brideHeadImgUrl;
        public String brideNickname;
        public String otherNickName;
    }
}
