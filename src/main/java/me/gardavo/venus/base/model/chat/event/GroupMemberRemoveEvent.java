package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import java.util.List;

/** Members removed from a group (their uids), posted by the member page. */
public class GroupMemberRemoveEvent implements Serializable {
    public List<Integer> uids;
    public GroupMemberRemoveEvent() {
    }
    public GroupMemberRemoveEvent(List<Integer> uids) {
        this.uids = uids;
    }
}
