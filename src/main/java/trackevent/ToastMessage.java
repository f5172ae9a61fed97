/*
 * Holds the toast tracking value param0, a string that is left null when the event is built empty.
 */
package trackevent;

import java.io.Serializable;

public class ToastMessage implements Serializable {
    public String param0;
    public ToastMessage() {
    }
    public ToastMessage(String param0) {
        this.param0 = param0;
    }
}
