package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupFamilyBean extends GroupBaseBean implements Serializable {
    /** The family's treasury as shown to the user (null while it is not). */
    public me.gardavo.venus.base.model.family.FamilyHomeInfo.FamilyTreasuryShow familyTreasuryShow;
    public int familyId;
    public String familyLevelName;
    public String roleTitle;
    public String honoraryTitle;
    public int nobleLevel;
    public String familyTitleUrl;
    public int signFlag;
    public GroupFamilyBean() {
    }
}
