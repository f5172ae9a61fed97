package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatMsgRemoteSettingResponse implements Serializable {
    public String roamTimeSettings;
    public String desc;
}
