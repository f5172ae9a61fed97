/*
 * A tracking event type with no fields; its class alone tells it apart.
 */
package tracking;

import java.io.Serializable;

public class CpMatchMaskShowEvent implements Serializable {
    public CpMatchMaskShowEvent() {
    }
}
