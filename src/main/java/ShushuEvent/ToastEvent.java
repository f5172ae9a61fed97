/*
 * Serializable holder of an int and a string, both at their defaults until set.
 */
package ShushuEvent;

import java.io.Serializable;

public class ToastEvent implements Serializable {
    public int param0;
    public String param1;
    public ToastEvent() {
    }
    public ToastEvent(int param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
