package me.gardavo.venus.lib.im.model.event;

import java.io.Serializable;

public class UserNobleChangeEvent implements Serializable {
    public ImMedalChanges imMedalChanges;
    public static class ImMedalChanges implements Serializable {
        public int nobleLevel;
        public int vipServer;
        /** Whether the change carries a noble level (a level of 0 means none). */
        public boolean hasNobleLevel() { return nobleLevel > 0; }
    }
}
