package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupMemberBaseInfo implements Serializable {
    public int uid;
    public String nickname;
    public static void createAddPlaceData() {  } // TODO-REVIEW
}
