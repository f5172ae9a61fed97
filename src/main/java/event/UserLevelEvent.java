/*
 * Serializable event carrying one value of any type in param0, which is null by default.
 */
package event;

import java.io.Serializable;

public class UserLevelEvent implements Serializable {
    public Object param0;
    public UserLevelEvent() {
    }
    public UserLevelEvent(Object param0) {
        this.param0 = param0;
    }
}
