package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class CPValueUpdateEvent implements Serializable {
    public int uid;
    public String intimacy;
    public boolean isSend;
}
