package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomBlindDatePb implements Serializable {
    public String This;
    public static class IMDatingTypeSet implements Serializable {
        public int datingType;
        public String bgUrl;
        public int bgId;
        public String This;
        public int getDatingType() { return datingType; }
        public String getBgUrl() { return bgUrl; }
        public int getBgId() { return bgId; }
        public IMDatingTypeSet newBuilder() { return null; } // TODO-REVIEW
    }
}
