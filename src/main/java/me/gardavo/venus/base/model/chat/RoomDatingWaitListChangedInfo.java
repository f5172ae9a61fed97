/*
 * Reports a change to a dating wait list: the change type, the operation, the changed users, the
 * dating type and a long sequence number.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomDatingWaitListChangedInfo implements Serializable {
    public int type;
    public List<DatingUser> changedList;
    public int datingType;
    public long seq;
    public int operate;
}
