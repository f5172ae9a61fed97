/*
 * A serializable event that carries two strings, set by the two-argument constructor and null
 * otherwise.
 */
package ShushuEvent;

import java.io.Serializable;

public class CreateTeamCarEvent implements Serializable {
    public String param0;
    public String param1;
    public CreateTeamCarEvent() {
    }
    public CreateTeamCarEvent(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
