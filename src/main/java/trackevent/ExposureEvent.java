/*
 * An exposure tracking event that carries no fields, only its type.
 */
package trackevent;

import java.io.Serializable;

public class ExposureEvent implements Serializable {
    public ExposureEvent() {
    }
}
