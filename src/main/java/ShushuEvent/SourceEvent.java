/*
 * Serializable holder of one int field, 0 unless the constructor sets it.
 */
package ShushuEvent;

import java.io.Serializable;

public class SourceEvent implements Serializable {
    public int source;
    public SourceEvent() {
    }
    public SourceEvent(int source) {
        this.source = source;
    }
}
