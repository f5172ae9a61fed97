/*
 * A serializable event with four values: an untyped object, an int, and two strings named
 * chatSource and intimacy. The no-argument constructor leaves them null and zero.
 */
package ShushuEvent;

import java.io.Serializable;

public class CpIntimacyEvent implements Serializable {
    public Object param0;
    public int param1;
    public String chatSource;
    public String intimacy;
    public CpIntimacyEvent() {
    }
    public CpIntimacyEvent(Object param0, int param1, String chatSource, String intimacy) {
        this.param0 = param0;
        this.param1 = param1;
        this.chatSource = chatSource;
        this.intimacy = intimacy;
    }
}
