/*
 * Serializable event without fields; its class alone is the signal.
 */
package events;

import java.io.Serializable;

public class PageSelectedEvent implements Serializable {
    public PageSelectedEvent() {
    }
}
