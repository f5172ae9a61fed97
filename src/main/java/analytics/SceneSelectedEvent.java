/*
 * Serializable holder of one string field, null until the constructor or a caller sets it.
 */
package analytics;

import java.io.Serializable;

public class SceneSelectedEvent implements Serializable {
    public String param0;
    public SceneSelectedEvent() {
    }
    public SceneSelectedEvent(String param0) {
        this.param0 = param0;
    }
}
