package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.AtUser;

public class AtUserEvent implements Serializable {
    public int micIndex;
    public AtUser atUser;
    public int uid;
    public String action;
    public AtUserEvent() {
    }
    public AtUserEvent(AtUser atUser) {
        this.atUser = atUser;
    }
    public AtUser getAtUser() { return atUser; }
}
