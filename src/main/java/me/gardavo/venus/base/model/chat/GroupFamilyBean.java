package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupFamilyBean implements Serializable {
    public String familyTreasuryShow;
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
