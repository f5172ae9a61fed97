/*
 * A serializable event that carries two flags and a string, and selfUid is a boolean field.
 */
package ShushuEvent;

import java.io.Serializable;

public class PetShapeEvent implements Serializable {
    public boolean param0;
    public boolean selfUid;
    public String param2;
    public PetShapeEvent() {
    }
    public PetShapeEvent(boolean param0, boolean selfUid, String param2) {
        this.param0 = param0;
        this.selfUid = selfUid;
        this.param2 = param2;
    }
}
