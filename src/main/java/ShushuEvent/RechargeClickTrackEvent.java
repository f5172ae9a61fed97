/*
 * A serializable tracking event that carries one string, null when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class RechargeClickTrackEvent implements Serializable {
    public String param0;
    public RechargeClickTrackEvent() {
    }
    public RechargeClickTrackEvent(String param0) {
        this.param0 = param0;
    }
}
