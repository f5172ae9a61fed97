/*
 * A find-playmate tracking event with no fields, only its type.
 */
package trackevent;

import java.io.Serializable;

public class FindPlaymateEvent implements Serializable {
    public FindPlaymateEvent() {
    }
}
