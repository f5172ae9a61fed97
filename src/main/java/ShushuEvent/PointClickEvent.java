/*
 * A serializable event that carries one string, null when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class PointClickEvent implements Serializable {
    public String param0;
    public PointClickEvent() {
    }
    public PointClickEvent(String param0) {
        this.param0 = param0;
    }
}
