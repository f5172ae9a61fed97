/*
 * Holds a nested ImMedalChanges value of its own type, distinct from PrettyUidClickEvent's. The
 * field starts null.
 */
package trackevent;

import java.io.Serializable;

public class SettingClickEvent implements Serializable {
    public ImMedalChanges imMedalChanges;
    public SettingClickEvent() {
    }
    public static class ImMedalChanges implements Serializable {
        public int nobleLevel;
        public String vipServer;
    }
}
