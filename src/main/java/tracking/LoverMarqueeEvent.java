/*
 * Holds one string, param0, for a lover marquee tracking event.
 */
package tracking;

import java.io.Serializable;

public class LoverMarqueeEvent implements Serializable {
    public String param0;
    public LoverMarqueeEvent() {
    }
    public LoverMarqueeEvent(String param0) {
        this.param0 = param0;
    }
}
