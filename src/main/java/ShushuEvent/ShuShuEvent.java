/*
 * Serializable holder of two string fields, both null until the constructor or a caller sets them.
 */
package ShushuEvent;

import java.io.Serializable;

public class ShuShuEvent implements Serializable {
    public String param0;
    public String pendingSource;
    public ShuShuEvent() {
    }
    public ShuShuEvent(String param0, String pendingSource) {
        this.param0 = param0;
        this.pendingSource = pendingSource;
    }
}
