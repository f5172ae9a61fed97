package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class VoiceRecordInfo implements Serializable {
    public String voiceLikeCnt;
    public int showVoice;
    public long voiceTime;
    public int auditState;
    public int voiceLike;
    public String getVoiceLikeCnt() { return voiceLikeCnt; }
    public void setVoiceLikeCnt(String voiceLikeCnt) { this.voiceLikeCnt = voiceLikeCnt; }
    public int getShowVoice() { return showVoice; }
    public long getVoiceTime() { return voiceTime; }
    public int getAuditState() { return auditState; }
    public void setAuditState(int auditState) { this.auditState = auditState; }
    public int getVoiceLike() { return voiceLike; }
}
