package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class AtUserEvent implements Serializable {
    public int micIndex;
    public String atUser;
    public int uid;
    public String action;
    public AtUserEvent() {
    }
    public AtUserEvent(String atUser) {
        this.atUser = atUser;
    }
    public String getAtUser() { return atUser; }
}
