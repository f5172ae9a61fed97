package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupMemberBaseInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    /** The "add" cell at the end of a member grid: no user (uid 0) and no name. */
    public static GroupMemberBaseInfo createAddPlaceData() {
        GroupMemberBaseInfo add = new GroupMemberBaseInfo();
        add.uid = 0;
        add.nickname = "";
        return add;
    }
}
