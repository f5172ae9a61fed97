/*
 * Serializable holder of seven public fields that the full constructor fills positionally; it does
 * no checks, so any value, null strings included, is stored as given.
 */
package ShushuEvent;

import java.io.Serializable;

public class RoomRolePlayChoiceEvent implements Serializable {
    public String param0;
    public int datingType;
    public int roomIntoType;
    public String param3;
    public String playChoice;
    public String param5;
    public boolean param6;
    /**
     * Through this constructor the strings stay null, the ints 0 and the flag false until
     * assigned.
     */
    public RoomRolePlayChoiceEvent() {
    }
    public RoomRolePlayChoiceEvent(String param0, int datingType, int roomIntoType, String param3, String playChoice, String param5, boolean param6) {
        this.param0 = param0;
        this.datingType = datingType;
        this.roomIntoType = roomIntoType;
        this.param3 = param3;
        this.playChoice = playChoice;
        this.param5 = param5;
        this.param6 = param6;
    }
}
