package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class SpaceInviteInfo implements Serializable {
    public String expireTim;
    public int inviteId;
    public int inviteLogId;
}
