/*
 * Serializable holder of two string fields that the two-argument constructor sets in declared
 * order.
 */
package ShushuEvent;

import java.io.Serializable;

public class ShushuParams implements Serializable {
    public String rechargeSource;
    public String param1;
    public ShushuParams() {
    }
    public ShushuParams(String rechargeSource, String param1) {
        this.rechargeSource = rechargeSource;
        this.param1 = param1;
    }
}
