/*
 * Holds a user card profile click tracking event in eight public fields (six strings, one boolean
 * and one int), set in declared order by the full constructor.
 */
package tracking;

import java.io.Serializable;

public class UserCardProfileClickEvent implements Serializable {
    public String param0;
    public boolean param1;
    public String param2;
    public String stTag;
    public int roomIntoType;
    public String param5;
    public String shuShuRoleName;
    public String param7;
    public UserCardProfileClickEvent() {
    }
    /**
     * Strings sit on both sides of roomIntoType, so a swap among them compiles silently.
     */
    public UserCardProfileClickEvent(String param0, boolean param1, String param2, String stTag, int roomIntoType, String param5, String shuShuRoleName, String param7) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param5 = param5;
        this.shuShuRoleName = shuShuRoleName;
        this.param7 = param7;
    }
}
