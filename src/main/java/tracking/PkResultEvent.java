/*
 * Holds a PK result tracking event in eleven public fields (five strings, five ints and one
 * boolean), which the full constructor sets in declared order.
 */
package tracking;

import java.io.Serializable;

public class PkResultEvent implements Serializable {
    public String param0;
    public String param1;
    public String stTag;
    public int roomIntoType;
    public String param4;
    public int winner;
    public int scoreOfMyRoom;
    public int scoreOfOpRoom;
    public String mode;
    public int tribePower;
    public boolean param10;
    public PkResultEvent() {
    }
    /**
     * The arguments follow field order, so scoreOfMyRoom comes before scoreOfOpRoom. Both are
     * ints, so a swap between them compiles silently, and no argument is checked.
     */
    public PkResultEvent(String param0, String param1, String stTag, int roomIntoType, String param4, int winner, int scoreOfMyRoom, int scoreOfOpRoom, String mode, int tribePower, boolean param10) {
        this.param0 = param0;
        this.param1 = param1;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param4 = param4;
        this.winner = winner;
        this.scoreOfMyRoom = scoreOfMyRoom;
        this.scoreOfOpRoom = scoreOfOpRoom;
        this.mode = mode;
        this.tribePower = tribePower;
        this.param10 = param10;
    }
}
