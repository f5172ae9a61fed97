package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A member of a group, as the group's member list gives it; checked marks it picked on the delete page. */
public class GroupMemberBean implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    /** The member's rank in the group (role.GroupRole's codes). */
    public int groupRank;
    public boolean checked;
}
