package me.gardavo.venus.lib.im.model.event;

import java.io.Serializable;

public class UserNobleChangeEvent implements Serializable {
    public ImMedalChanges imMedalChanges;
    public static class ImMedalChanges implements Serializable {
        public int nobleLevel;
        public String vipServer;
    }
}
