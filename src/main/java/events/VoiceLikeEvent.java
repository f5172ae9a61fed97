/*
 * Serializable event carrying one long, voiceTime, which is zero when built empty.
 */
package events;

import java.io.Serializable;

public class VoiceLikeEvent implements Serializable {
    public long voiceTime;
    public VoiceLikeEvent() {
    }
    public VoiceLikeEvent(long voiceTime) {
        this.voiceTime = voiceTime;
    }
}
