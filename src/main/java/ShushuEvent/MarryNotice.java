/*
 * A serializable event of eight positional values: a source string, another string, four untyped
 * objects, a flag and an int.
 */
package ShushuEvent;

import java.io.Serializable;

public class MarryNotice implements Serializable {
    public String source;
    public String param1;
    public Object param2;
    public Object param3;
    public boolean param4;
    public Object param5;
    public Object param6;
    public int param7;
    public MarryNotice() {
    }
    /**
     * Argument order matters here, because the four Object parameters accept anything and a swap
     * between them still compiles.
     */
    public MarryNotice(String source, String param1, Object param2, Object param3, boolean param4, Object param5, Object param6, int param7) {
        this.source = source;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
    }
}
