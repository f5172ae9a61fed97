/*
 * Serializable event carrying one String, param0, which is null when built empty.
 */
package events;

import java.io.Serializable;

public class MarryDetailEvent implements Serializable {
    public String param0;
    public MarryDetailEvent() {
    }
    public MarryDetailEvent(String param0) {
        this.param0 = param0;
    }
}
