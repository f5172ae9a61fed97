/*
 * A serializable event that carries one string, left null by the no-argument constructor.
 */
package ShushuEvent;

import java.io.Serializable;

public class ActionEvent implements Serializable {
    public String param0;
    public ActionEvent() {
    }
    public ActionEvent(String param0) {
        this.param0 = param0;
    }
}
