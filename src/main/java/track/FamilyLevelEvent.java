/*
 * Holds a group id, a family level name and a role title, all set by the three-argument
 * constructor.
 */
package track;

import java.io.Serializable;

public class FamilyLevelEvent implements Serializable {
    public int groupId;
    public String familyLevelName;
    public String roleTitle;
    public FamilyLevelEvent() {
    }
    public FamilyLevelEvent(int groupId, String familyLevelName, String roleTitle) {
        this.groupId = groupId;
        this.familyLevelName = familyLevelName;
        this.roleTitle = roleTitle;
    }
}
