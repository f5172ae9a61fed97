/*
 * Wraps a nested medal change that holds a noble level int and a vip server string.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RefreshMineTabInfoEvent implements Serializable {
    public ImMedalChanges imMedalChanges;
    public static class ImMedalChanges implements Serializable {
        public int nobleLevel;
        public String vipServer;
    }
}
