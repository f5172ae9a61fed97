/*
 * Serializable event of nine fields: an int reason, continueMatch and noSurplusCount flags, a
 * matchType string, and param4 to param8, two of which are untyped Objects.
 */
package events;

import java.io.Serializable;

public class VoiceMatchExitEvent implements Serializable {
    public int reason;
    public boolean continueMatch;
    public boolean noSurplusCount;
    public String matchType;
    public String param4;
    public Object param5;
    public boolean param6;
    public boolean param7;
    public Object param8;
    public VoiceMatchExitEvent() {
    }
    /**
     * Parameters follow the field order. continueMatch and noSurplusCount, like param6 and param7,
     * are adjacent booleans that the compiler cannot tell apart if a caller swaps them.
     */
    public VoiceMatchExitEvent(int reason, boolean continueMatch, boolean noSurplusCount, String matchType, String param4, Object param5, boolean param6, boolean param7, Object param8) {
        this.reason = reason;
        this.continueMatch = continueMatch;
        this.noSurplusCount = noSurplusCount;
        this.matchType = matchType;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
        this.param8 = param8;
    }
}
