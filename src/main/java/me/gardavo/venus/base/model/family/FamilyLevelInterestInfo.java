package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyLevelInterestInfo implements Serializable {
    public static void getEggMachineLevelStr(String a0) {  } // TODO-REVIEW
}
