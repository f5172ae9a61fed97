/*
 * Holds one string, param0, for a guide status tracking event.
 */
package trackevent;

import java.io.Serializable;

public class GuideStatusEvent implements Serializable {
    public String param0;
    public GuideStatusEvent() {
    }
    public GuideStatusEvent(String param0) {
        this.param0 = param0;
    }
}
