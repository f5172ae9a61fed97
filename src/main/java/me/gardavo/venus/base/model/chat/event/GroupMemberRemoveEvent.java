package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class GroupMemberRemoveEvent implements Serializable {
    public String uids;
    public GroupMemberRemoveEvent() {
    }
    public GroupMemberRemoveEvent(String uids) {
        this.uids = uids;
    }
}
