/*
 * Holds one flag, set by its constructor or directly.
 */
package track;

import java.io.Serializable;

public class PraiseBbsEvent implements Serializable {
    public boolean param0;
    public PraiseBbsEvent() {
    }
    public PraiseBbsEvent(boolean param0) {
        this.param0 = param0;
    }
}
