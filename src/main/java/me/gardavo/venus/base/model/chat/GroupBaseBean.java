package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupBaseBean implements Serializable {
    public int memberNum;
    public boolean fleetGroup;
    public boolean familyGroup;
    public boolean isFleetGroup() { return fleetGroup; }
    public boolean isFamilyGroup() { return familyGroup; }
}
