package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarryDetail implements Serializable {
    public int notCollectedCount;
    public String dowries;
    public MarryInfo marryInfo;
    public int marriedStage;
    public MarryRingInfo marryRingInfo;
    public static void getStageStr(int a0) {  } // TODO-REVIEW
    public static class MarryInfo implements Serializable {
        public int otherUid;
        public String otherNickName;
    }
    public static class MarryRingInfo implements Serializable {
        public int state;
        public long expireTime;
        public int reqId;
    }
}
