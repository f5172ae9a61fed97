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
    public VoiceInfo() {
    }
    public void createSessionId() {  } // TODO-REVIEW
}
