/*
 * A serializable event that carries a mode name string, null when built without arguments.
 */
package ShushuEvent;

import java.io.Serializable;

public class LandingModeEvent implements Serializable {
    public String modeName;
    public LandingModeEvent() {
    }
    public LandingModeEvent(String modeName) {
        this.modeName = modeName;
    }
}
