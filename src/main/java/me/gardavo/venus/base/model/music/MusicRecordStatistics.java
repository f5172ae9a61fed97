package me.gardavo.venus.base.model.music;

/** The counts of a user's added grab songs by review state (the record page's head). */
public class MusicRecordStatistics {
    public int totalCnt;
    public int passCnt;
    public int waitCnt;
    public int rejectCnt;
}
