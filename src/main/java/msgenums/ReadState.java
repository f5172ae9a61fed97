/*
 * One shared, mutable Read holder whose code starts at 0.
 */
package msgenums;

import java.io.Serializable;

public class ReadState implements Serializable {
    public static Read read = new Read();
    public static class Read implements Serializable {
        public int code;
    }
}
