/*
 * Serializable type with no fields; an instance carries only its type.
 */
package ShushuEvent;

import java.io.Serializable;

public class TribeEventMessage implements Serializable {
    public TribeEventMessage() {
    }
}
