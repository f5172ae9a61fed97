/*
 * Gathers the string values that describe a comment on a post. These are the post's bbsId, bbsType
 * and bbsUid, plus the replay fields naming a user, a name, a comment id and text. Every field is
 * a public String that stays null until a setter or a direct assignment fills it. Callers
 * therefore check the fields they rely on.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsCommentParams implements Serializable {
    public String bbsId;
    public String replayUid;
    public String replayName;
    public String replayCommentId;
    public String bbsType;
    public String bbsUid;
    public String replayText;
    public BbsCommentParams() {
    }
    public void setBbsId(String bbsId) { this.bbsId = bbsId; }
    public void setReplayUid(String replayUid) { this.replayUid = replayUid; }
    public void setReplayName(String replayName) { this.replayName = replayName; }
    public void setReplayCommentId(String replayCommentId) { this.replayCommentId = replayCommentId; }
    public void setBbsType(String bbsType) { this.bbsType = bbsType; }
    public void setBbsUid(String bbsUid) { this.bbsUid = bbsUid; }
    public void setReplayText(String replayText) { this.replayText = replayText; }
}
