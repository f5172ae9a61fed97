/*
 * Holds two tracking strings, param0 and param1, both null after the empty constructor.
 */
package trackevent;

import java.io.Serializable;

public class Click implements Serializable {
    public String param0;
    public String param1;
    public Click() {
    }
    public Click(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
