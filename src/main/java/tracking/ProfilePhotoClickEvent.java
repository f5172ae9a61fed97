/*
 * Holds a profile photo click tracking event in six public fields (five strings and roomIntoType),
 * set in declared order by the full constructor.
 */
package tracking;

import java.io.Serializable;

public class ProfilePhotoClickEvent implements Serializable {
    public String param0;
    public String param1;
    public String stTag;
    public int roomIntoType;
    public String param4;
    public String shuShuRoleName;
    public ProfilePhotoClickEvent() {
    }
    /**
     * Three strings come before roomIntoType and two after it; a swap among them compiles
     * silently.
     */
    public ProfilePhotoClickEvent(String param0, String param1, String stTag, int roomIntoType, String param4, String shuShuRoleName) {
        this.param0 = param0;
        this.param1 = param1;
        this.stTag = stTag;
        this.roomIntoType = roomIntoType;
        this.param4 = param4;
        this.shuShuRoleName = shuShuRoleName;
    }
}
