/*
 * Holds one room order tracking event in public fields: the four-argument constructor copies its
 * arguments in order, and the empty one leaves the strings null and skillId at 0.
 */
package track;

import java.io.Serializable;

public class RoomOrderTrackEvent implements Serializable {
    public String roomId;
    public int skillId;
    public String greatStarSkills;
    public String param3;
    public RoomOrderTrackEvent() {
    }
    public RoomOrderTrackEvent(String roomId, int skillId, String greatStarSkills, String param3) {
        this.roomId = roomId;
        this.skillId = skillId;
        this.greatStarSkills = greatStarSkills;
        this.param3 = param3;
    }
}
