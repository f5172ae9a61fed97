/*
 * A serializable event that carries a voice level int, a string and a second int, and the full
 * constructor sets all three together.
 */
package ShushuEvent;

import java.io.Serializable;

public class InviteOrderEvent implements Serializable {
    public int voiceLevel;
    public String param1;
    public int param2;
    public InviteOrderEvent() {
    }
    public InviteOrderEvent(int voiceLevel, String param1, int param2) {
        this.voiceLevel = voiceLevel;
        this.param1 = param1;
        this.param2 = param2;
    }
}
