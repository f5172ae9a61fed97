/*
 * A tracking event type with no fields, marked only by its class.
 */
package tracking;

import java.io.Serializable;

public class CpBottomGuideShowEvent implements Serializable {
    public CpBottomGuideShowEvent() {
    }
}
