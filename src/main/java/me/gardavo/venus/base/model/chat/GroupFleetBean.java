package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupFleetBean implements Serializable {
    public int fleetId;
    public String roomId;
    public int roleTitle;
    public GroupFleetBean() {
    }
}
