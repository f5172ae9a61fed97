/*
 * Holds a nested ImMedalChanges value. No constructor sets that field, so it stays null until a
 * caller assigns it.
 */
package trackevent;

import java.io.Serializable;

public class PrettyUidClickEvent implements Serializable {
    public ImMedalChanges imMedalChanges;
    public PrettyUidClickEvent() {
    }
    public static class ImMedalChanges implements Serializable {
        public int nobleLevel;
        public String vipServer;
    }
}
