package events;

import java.io.Serializable;

public class VoiceMatchExitEvent implements Serializable {
    public int reason;
    public boolean continueMatch;
    public boolean noSurplusCount;
    public int matchType;
    public String param4;
    public String param5;
    public boolean param6;
    public boolean param7;
    public String param8;
    public VoiceMatchExitEvent() {
    }
    public VoiceMatchExitEvent(int reason, boolean continueMatch, boolean noSurplusCount, int matchType, String param4, String param5, boolean param6, boolean param7, String param8) {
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
