/*
 * Holds a family id, a source, a family level name and an untyped fourth value; this event
 * serializes only if what param3 holds is serializable.
 */
package track;

import java.io.Serializable;

public class FamilyInfoEvent implements Serializable {
    public int familyId;
    public String fromSource;
    public String familyLevelName;
    public Object param3;
    public FamilyInfoEvent() {
    }
    public FamilyInfoEvent(int familyId, String fromSource, String familyLevelName, Object param3) {
        this.familyId = familyId;
        this.fromSource = fromSource;
        this.familyLevelName = familyLevelName;
        this.param3 = param3;
    }
}
