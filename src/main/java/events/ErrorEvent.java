/*
 * Serializable event carrying one message String, which is null when built empty.
 */
package events;

import java.io.Serializable;

public class ErrorEvent implements Serializable {
    public String message;
    public ErrorEvent() {
    }
    public ErrorEvent(String message) {
        this.message = message;
    }
}
