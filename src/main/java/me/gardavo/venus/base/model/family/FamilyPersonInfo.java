package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyPersonInfo implements Serializable {
    public String familyId;
    public String familyImg;
    public String familyName;
    public String familyBadgeUrl;
    public String familyLevel;
    public String roleTitle;
    public String familyAwardUrl;
    public String getFamilyId() { return familyId; }
    public String getFamilyImg() { return familyImg; }
    public String getFamilyName() { return familyName; }
    public String getFamilyBadgeUrl() { return familyBadgeUrl; }
    public String getFamilyLevel() { return familyLevel; }
    public String getRoleTitle() { return roleTitle; }
    public String getFamilyAwardUrl() { return familyAwardUrl; }
}
