/*
 * Serializable holder of two int fields and a name string; the ints stay 0 when the empty
 * constructor is used.
 */
package ShushuEvent;

import java.io.Serializable;

public class ShushuShowEvent implements Serializable {
    public int sourceType;
    public int subjectId;
    public String name;
    public ShushuShowEvent() {
    }
    public ShushuShowEvent(int sourceType, int subjectId, String name) {
        this.sourceType = sourceType;
        this.subjectId = subjectId;
        this.name = name;
    }
}
