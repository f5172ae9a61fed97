package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupFleetBean extends GroupBaseBean implements Serializable {
    public int fleetId;
    public String roomId;
    public int roleTitle;
    /** Join requests wait for the leader (above 0). */
    public int joinApplyFlag;
    /** 1 while the fleet plays a game. */
    public int playState;
    public GroupFleetBean() {
    }
}
