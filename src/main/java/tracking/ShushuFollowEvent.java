/*
 * Holds a follow tracking event: sourceType is an Object so any value fits, followed by two ints
 * on either side of the name string.
 */
package tracking;

import java.io.Serializable;

public class ShushuFollowEvent implements Serializable {
    public Object sourceType;
    public int subjectId;
    public String name;
    public int param3;
    public ShushuFollowEvent() {
    }
    public ShushuFollowEvent(Object sourceType, int subjectId, String name, int param3) {
        this.sourceType = sourceType;
        this.subjectId = subjectId;
        this.name = name;
        this.param3 = param3;
    }
}
