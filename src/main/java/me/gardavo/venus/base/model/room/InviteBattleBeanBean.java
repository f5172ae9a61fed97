package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** A room the invite battle page offers to challenge: its id, name, picture, owner and the users in it. */
public class InviteBattleBeanBean implements Serializable {
    public int roomId;
    public String roomName;
    public String roomImg;
    public String ownerNickname;
    public int onlineNum;
    /** This room was invited already and has not answered. */
    public boolean invited;
}
