/*
 * Holds one text value, set by its constructor or assigned directly.
 */
package track;

import java.io.Serializable;

public class FamilyHomeClickEvent implements Serializable {
    public String param0;
    public FamilyHomeClickEvent() {
    }
    public FamilyHomeClickEvent(String param0) {
        this.param0 = param0;
    }
}
