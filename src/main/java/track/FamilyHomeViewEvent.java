/*
 * Holds a source, a family-member flag, a further text and a family level; the four-argument
 * constructor sets them in that order.
 */
package track;

import java.io.Serializable;

public class FamilyHomeViewEvent implements Serializable {
    public String source;
    public boolean familyMember;
    public String param2;
    public String familyLevel;
    public FamilyHomeViewEvent() {
    }
    public FamilyHomeViewEvent(String source, boolean familyMember, String param2, String familyLevel) {
        this.source = source;
        this.familyMember = familyMember;
        this.param2 = param2;
        this.familyLevel = familyLevel;
    }
}
