/*
 * Serializable holder of a boolean and three string fields; the three strings share a type, so the
 * constructor cannot flag them passed out of order.
 */
package ShushuEvent;

import java.io.Serializable;

public class TeamCarInviteEvent implements Serializable {
    public boolean param0;
    public String param1;
    public String param2;
    public String param3;
    public TeamCarInviteEvent() {
    }
    public TeamCarInviteEvent(boolean param0, String param1, String param2, String param3) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}
