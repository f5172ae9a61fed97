/*
 * Serializable event without fields; receivers react to its type alone.
 */
package events;

import java.io.Serializable;

public class MarryCancelledEvent implements Serializable {
    public MarryCancelledEvent() {
    }
}
