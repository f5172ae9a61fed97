/*
 * Serializable event with no fields, so only its type carries meaning.
 */
package event;

import java.io.Serializable;

public class ClockInEntryClickEvent implements Serializable {
    public ClockInEntryClickEvent() {
    }
}
