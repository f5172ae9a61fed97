/*
 * Serializable type with no fields, so each instance carries only its type.
 */
package ShushuEvent;

import java.io.Serializable;

public class TutorialClosedEvent implements Serializable {
    public TutorialClosedEvent() {
    }
}
