/*
 * Serializable holder of one string field with no behavior.
 */
package ShushuEvent;

import java.io.Serializable;

public class ViewRewardEvent implements Serializable {
    public String param0;
    public ViewRewardEvent() {
    }
    public ViewRewardEvent(String param0) {
        this.param0 = param0;
    }
}
