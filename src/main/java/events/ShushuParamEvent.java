/*
 * Serializable event carrying two Strings, param0 and param1, which stay null unless the full
 * constructor sets them.
 */
package events;

import java.io.Serializable;

public class ShushuParamEvent implements Serializable {
    public String param0;
    public String param1;
    public ShushuParamEvent() {
    }
    public ShushuParamEvent(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
