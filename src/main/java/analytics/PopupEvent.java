/*
 * Serializable holder of two strings and an int level; the constructor takes the level boxed and
 * stores 0 when it is null.
 */
package analytics;

import java.io.Serializable;

public class PopupEvent implements Serializable {
    public String param0;
    public String param1;
    public int level;
    public PopupEvent() {
    }
    public PopupEvent(String param0, String param1, Integer level) {
        this.param0 = param0;
        this.param1 = param1;
        this.level = level == null ? 0 : level;
    }
}
