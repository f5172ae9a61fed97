package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class ChatMsgRemoteSettingResponse implements Serializable {
    public List<ChatMsgRemoteSetting> roamTimeSettings;
    /** The roam time type in force for this friend. */
    public int roamTimeType;
    public String desc;
}
