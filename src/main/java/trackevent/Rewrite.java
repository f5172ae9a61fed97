/*
 * A serializable marker type with no fields and only an empty constructor.
 */
package trackevent;

import java.io.Serializable;

public class Rewrite implements Serializable {
    public Rewrite() {
    }
}
