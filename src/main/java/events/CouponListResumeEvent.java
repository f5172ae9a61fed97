/*
 * Serializable event without fields; its type alone is the signal.
 */
package events;

import java.io.Serializable;

public class CouponListResumeEvent implements Serializable {
    public CouponListResumeEvent() {
    }
}
