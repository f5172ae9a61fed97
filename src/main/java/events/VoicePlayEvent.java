/*
 * Serializable event with an isSelf flag, a long voiceTime and a String param2, all set together
 * by the full constructor.
 */
package events;

import java.io.Serializable;

public class VoicePlayEvent implements Serializable {
    public boolean isSelf;
    public long voiceTime;
    public String param2;
    public VoicePlayEvent() {
    }
    public VoicePlayEvent(boolean isSelf, long voiceTime, String param2) {
        this.isSelf = isSelf;
        this.voiceTime = voiceTime;
        this.param2 = param2;
    }
}
