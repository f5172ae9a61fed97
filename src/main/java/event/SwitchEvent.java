/*
 * Serializable event with a success flag, a type string, a needActivate flag and a message string.
 * The full constructor sets all four together.
 */
package event;

import java.io.Serializable;

public class SwitchEvent implements Serializable {
    public boolean success;
    public String type;
    public boolean needActivate;
    public String message;
    public SwitchEvent() {
    }
    public SwitchEvent(boolean success, String type, boolean needActivate, String message) {
        this.success = success;
        this.type = type;
        this.needActivate = needActivate;
        this.message = message;
    }
}
