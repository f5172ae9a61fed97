/*
 * Serializable holder of a source string, a tribe id and a tribe name, set positionally by the
 * full constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class TribeViewEvent implements Serializable {
    public String source;
    public int tribeId;
    public String tribeName;
    public TribeViewEvent() {
    }
    public TribeViewEvent(String source, int tribeId, String tribeName) {
        this.source = source;
        this.tribeId = tribeId;
        this.tribeName = tribeName;
    }
}
