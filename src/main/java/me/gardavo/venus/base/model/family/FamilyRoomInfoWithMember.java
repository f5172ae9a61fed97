package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** A room that members of a family are in, with those members. */
public class FamilyRoomInfoWithMember implements Serializable {
    public int roomId;
    public String roomName;
    public int onlineNum;
    public List<FamilyMemberInfo> members;
}
