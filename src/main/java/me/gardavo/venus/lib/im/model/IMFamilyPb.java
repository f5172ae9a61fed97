package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMFamilyPb implements Serializable {
    public static final int IMFamilyLevelUpgradeMsg = 1;
    public static final int IMFamilyTerritoryConvene = 2;
    public static class IMFamilyMemberEnter implements Serializable {
        public IMFamilyMemberEnter newBuilder() { return null; } // TODO-REVIEW
    }
}
