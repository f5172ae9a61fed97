package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSpaceInviteUserBean implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public int recoverFlag;
    public String source;
    public int sex;
    public int inviteId;
    /** 1: the two had a space that can be recovered, so the user chooses to rebuild or recover it. */
    public int recoverChoiceType;
    public UserSpaceInviteUserBean() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public void setRecoverFlag(int recoverFlag) { this.recoverFlag = recoverFlag; }
    public void setSource(String source) { this.source = source; }
    public void setSex(int sex) { this.sex = sex; }
    public void setInviteId(int inviteId) { this.inviteId = inviteId; }
}
