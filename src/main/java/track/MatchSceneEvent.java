/*
 * Holds a flag, a number and a text, the same shape as MatchSuccessEvent.
 */
package track;

import java.io.Serializable;

public class MatchSceneEvent implements Serializable {
    public boolean param0;
    public int param1;
    public String param2;
    public MatchSceneEvent() {
    }
    public MatchSceneEvent(boolean param0, int param1, String param2) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }
}
