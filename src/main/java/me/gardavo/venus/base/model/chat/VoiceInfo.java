package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class VoiceInfo implements Serializable {
    public int chatType;
    public String friendUid;
    public int fromUid;
    public int state;
    public List<Object> memberInfoList;
    public int sessionId;
    public String The;
    public String groupId;
    public String groupName;
    public long micStartTime;
    public long micRunningTime;
    public String liveRoomId;
    public String streamId;
    public String otherUserIds;
    public String c2cFriendInfo;
    public String c2cFriendName;
    public VoiceInfo() {
    }
    public long getMicRunningTime() { return micRunningTime; }
    public String getOtherUserIds() { return otherUserIds; }
    public String getC2cFriendInfo() { return c2cFriendInfo; }
    public String getC2cFriendName() { return c2cFriendName; }
    public void createSessionId() {  } // TODO-REVIEW
}
