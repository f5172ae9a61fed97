/*
 * Holds a flag, a number and a text; the empty constructor leaves them at their defaults.
 */
package stats;

import java.io.Serializable;

public class MatchSuccessEvent implements Serializable {
    public boolean param0;
    public int param1;
    public String param2;
    public MatchSuccessEvent() {
    }
    public MatchSuccessEvent(boolean param0, int param1, String param2) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }
}
