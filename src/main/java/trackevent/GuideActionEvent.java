/*
 * Holds one string, param0, for a guide action tracking event.
 */
package trackevent;

import java.io.Serializable;

public class GuideActionEvent implements Serializable {
    public String param0;
    public GuideActionEvent() {
    }
    public GuideActionEvent(String param0) {
        this.param0 = param0;
    }
}
