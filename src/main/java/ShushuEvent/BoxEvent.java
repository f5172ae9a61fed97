/*
 * A serializable event that carries one int, zero when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class BoxEvent implements Serializable {
    public int param0;
    public BoxEvent() {
    }
    public BoxEvent(int param0) {
        this.param0 = param0;
    }
}
