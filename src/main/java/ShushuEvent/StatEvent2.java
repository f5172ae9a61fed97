/*
 * Serializable holder of an int, an Object and an error string, set together by the three-argument
 * constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class StatEvent2 implements Serializable {
    public int param0;
    public Object param1;
    public String error;
    public StatEvent2() {
    }
    public StatEvent2(int param0, Object param1, String error) {
        this.param0 = param0;
        this.param1 = param1;
        this.error = error;
    }
}
