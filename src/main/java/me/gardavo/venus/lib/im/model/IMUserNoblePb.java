package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserNoblePb implements Serializable {
    public static class IMNobleUpgradeChanges implements Serializable {
        public int uid;
        public int nobleLevel;
        public String badgeIds;
        public int hornLeftCnt;
        public String The;
        public int getUid() { return uid; }
        public int getNobleLevel() { return nobleLevel; }
        public String getBadgeIds() { return badgeIds; }
        public int getHornLeftCnt() { return hornLeftCnt; }
    }
}
