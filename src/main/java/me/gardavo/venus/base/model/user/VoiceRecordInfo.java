/*
 * Describes a recorded voice clip: its URL and length, its like count, whether the viewer liked
 * it, a show flag and an audit state.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class VoiceRecordInfo implements Serializable {
    public int voiceLikeCnt;
    public int showVoice;
    public int voiceTime;
    /**
     * auditState is boxed, so getAuditState() returns null when it is unset and must not be
     * unboxed without a check.
     */
    public Integer auditState;
    public int voiceLike;
    public String voiceUrl;
    /**
     * With has no getter or setter, so it is read and written only as a public field.
     */
    public String With;
    public int getVoiceLikeCnt() { return voiceLikeCnt; }
    public void setVoiceLikeCnt(int voiceLikeCnt) { this.voiceLikeCnt = voiceLikeCnt; }
    /**
     * showVoice has a getter but no setter.
     */
    public int getShowVoice() { return showVoice; }
    public int getVoiceTime() { return voiceTime; }
    public void setVoiceTime(int voiceTime) { this.voiceTime = voiceTime; }
    public Integer getAuditState() { return auditState; }
    public void setAuditState(Integer auditState) { this.auditState = auditState; }
    public int getVoiceLike() { return voiceLike; }
    public void setVoiceLike(int voiceLike) { this.voiceLike = voiceLike; }
    public String getVoiceUrl() { return voiceUrl; }
    public void setVoiceUrl(String voiceUrl) { this.voiceUrl = voiceUrl; }
}
