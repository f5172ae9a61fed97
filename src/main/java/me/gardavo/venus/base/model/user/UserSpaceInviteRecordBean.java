/*
 * Record of one space invite: the other user's name, pictures and sex, the invite and message ids,
 * the message history, a recover flag and the invite status.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSpaceInviteRecordBean implements Serializable {
    public String nickname;
    /**
     * headImgUrl and headimgurl are separate fields, and setHeadImgUrl writes only headImgUrl.
     */
    public String headImgUrl;
    public int inviteId;
    public int uid;
    public String source;
    public int sex;
    public String headimgurl;
    public String headImgIconUrl;
    /**
     * intimacy is held as a String here.
     */
    public String intimacy;
    public long startTime;
    public int msgId;
    public String msgHistory;
    public int recoverFlag;
    /** 0 waiting for an answer, 1 accepted (the space is built). */
    public int status;
    public UserSpaceInviteRecordBean() {
    }
    /**
     * Setters cover only some of the fields; the rest are written directly as public fields.
     */
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setInviteId(int inviteId) { this.inviteId = inviteId; }
    public void setUid(int uid) { this.uid = uid; }
    public void setSource(String source) { this.source = source; }
    public void setSex(int sex) { this.sex = sex; }
    public int getMsgId() { return msgId; }
    public void setMsgHistory(String msgHistory) { this.msgHistory = msgHistory; }
    public void setRecoverFlag(int recoverFlag) { this.recoverFlag = recoverFlag; }
}
