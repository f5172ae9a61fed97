/*
 * Holds the two strings of a recharge tracking event, with rechargeSource first in the
 * constructor.
 */
package tracking;

import java.io.Serializable;

public class RechargeTrackEvent implements Serializable {
    public String rechargeSource;
    public String param1;
    public RechargeTrackEvent() {
    }
    public RechargeTrackEvent(String rechargeSource, String param1) {
        this.rechargeSource = rechargeSource;
        this.param1 = param1;
    }
}
