/*
 * Serializable event with no fields, so only its class carries meaning.
 */
package events;

import java.io.Serializable;

public class CouponListShowEvent implements Serializable {
    public CouponListShowEvent() {
    }
}
