/*
 * Serializable view of a user's family, with its id, image, name, badge, level, role and award
 * link, each read through a getter.
 */
package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyPersonInfo implements Serializable {
    /**
     * Boxed, so it can be null, and unboxing a null value throws.
     */
    public Integer familyId;
    public String familyImg;
    public String familyName;
    public String familyBadgeUrl;
    public String familyLevel;
    /**
     * Nullable, and FamilyMemberInfo.getRankText(Integer) turns null into an empty string.
     */
    public Integer roleTitle;
    public String familyAwardUrl;
    public Integer getFamilyId() { return familyId; }
    public String getFamilyImg() { return familyImg; }
    public String getFamilyName() { return familyName; }
    public String getFamilyBadgeUrl() { return familyBadgeUrl; }
    public String getFamilyLevel() { return familyLevel; }
    public Integer getRoleTitle() { return roleTitle; }
    public String getFamilyAwardUrl() { return familyAwardUrl; }
}
