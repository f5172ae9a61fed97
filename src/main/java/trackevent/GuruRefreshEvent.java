/*
 * A guru refresh tracking event with no fields, only its type.
 */
package trackevent;

import java.io.Serializable;

public class GuruRefreshEvent implements Serializable {
    public GuruRefreshEvent() {
    }
}
