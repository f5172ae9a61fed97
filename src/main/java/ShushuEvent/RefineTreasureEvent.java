/*
 * A serializable event that carries one string, left null by the no-argument constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class RefineTreasureEvent implements Serializable {
    public String param0;
    public RefineTreasureEvent() {
    }
    public RefineTreasureEvent(String param0) {
        this.param0 = param0;
    }
}
