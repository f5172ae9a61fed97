/*
 * Base for group info beans: member count, name, online count and fleet and family flags.
 * GroupBlackSquareBean, GroupFamilyBean and GroupFleetBean extend it.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupBaseBean implements Serializable {
    public int memberNum;
    public String groupName;
    public String getGroupName() { return groupName; }
    /**
     * Both flags default to false, so a plain group reads as neither fleet nor family.
     */
    public boolean fleetGroup;
    public boolean familyGroup;
    /** Members online in the group now. */
    public int groupOnlineNum;
    public int getGroupOnlineNum() { return groupOnlineNum; }
    public boolean isFleetGroup() { return fleetGroup; }
    public boolean isFamilyGroup() { return familyGroup; }
}
