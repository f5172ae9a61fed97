package trackevent;

import java.io.Serializable;

/**
 * Holds one string, param0, which is null after the empty constructor.
 */
public class Polish implements Serializable {
    public String param0;
    public Polish() {
    }
    public Polish(String param0) {
        this.param0 = param0;
    }
}
