package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractMarryDetail implements Serializable {
    public int notCollectedCount;
    public java.util.List<HeartContractDowry> dowries;
    public HeartContractMarryInfo marryInfo;
    public Integer marriedStage;
    /** Stage 1's tasks still to be done. */
    public int unfinishedTaskCnt;
    public MarryRingInfo marryRingInfo;
    /** The name of a heart contract stage (2 engagement, 3 dowry, 4 wedding; else the couple). */
    public static String getStageStr(Integer stage) {
        switch (stage == null ? 0 : stage) {
            case 2:
                return "订婚契约";
            case 3:
                return "收集彩礼";
            case 4:
                return "举行婚礼";
            default:
                return "情侣";
        }
    }
    public static class MarryRingInfo implements Serializable {
        public int state;
        public long expireTime;
        public int reqId;
    }
}
