/*
 * Holds one string, param0, for a guide click tracking event.
 */
package trackevent;

import java.io.Serializable;

public class GuideClickEvent implements Serializable {
    public String param0;
    public GuideClickEvent() {
    }
    public GuideClickEvent(String param0) {
        this.param0 = param0;
    }
}
