/*
 * Serializable event of thirteen public, mutable fields: ints, strings, a boolean and two untyped
 * Objects, param9 and param10. An event built with the empty constructor holds only zeros, nulls
 * and false until a sender fills it.
 */
package events;

import java.io.Serializable;

public class VoiceCallEndEvent implements Serializable {
    public int timeUsed;
    public int sex;
    public String param2;
    public String matchType;
    public int clickFriendState;
    public String level;
    public int matchLevel;
    public int surplusCount;
    public int sucMatchTimesToday;
    public Object param9;
    public Object param10;
    public boolean param11;
    public int linkMicroLevel;
    public VoiceCallEndEvent() {
    }
    /**
     * Parameters map one to one onto the fields in the same position. level is a String while
     * matchLevel and linkMicroLevel are ints, so the level values cannot be swapped for one
     * another.
     */
    public VoiceCallEndEvent(int timeUsed, int sex, String param2, String matchType, int clickFriendState, String level, int matchLevel, int surplusCount, int sucMatchTimesToday, Object param9, Object param10, boolean param11, int linkMicroLevel) {
        this.timeUsed = timeUsed;
        this.sex = sex;
        this.param2 = param2;
        this.matchType = matchType;
        this.clickFriendState = clickFriendState;
        this.level = level;
        this.matchLevel = matchLevel;
        this.surplusCount = surplusCount;
        this.sucMatchTimesToday = sucMatchTimesToday;
        this.param9 = param9;
        this.param10 = param10;
        this.param11 = param11;
        this.linkMicroLevel = linkMicroLevel;
    }
}
