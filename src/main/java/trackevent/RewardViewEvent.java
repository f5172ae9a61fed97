/*
 * Holds one string, param0, for a reward view tracking event.
 */
package trackevent;

import java.io.Serializable;

public class RewardViewEvent implements Serializable {
    public String param0;
    public RewardViewEvent() {
    }
    public RewardViewEvent(String param0) {
        this.param0 = param0;
    }
}
