/*
 * A group chat message: BaseHistory's fields plus the sender's name, avatar, rank, role, badges
 * and awards, and the group id as text. Most sender fields have only setters, while groupId has
 * both.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.user.UserAward;

public class GroupMsgHistory extends BaseHistory implements Serializable {
    public String friendUsername;
    public int rankId;
    public int role;
    public String friendHeadimgurl;
    public String badgesV2;
    public int nl;
    /**
     * A typed list here, whereas WELoversUserInfo keeps its awards as JSON text.
     */
    public List<UserAward> awards;
    public String Null;
    public String groupId;
    public void setFriendUsername(String friendUsername) { this.friendUsername = friendUsername; }
    public void setRankId(int rankId) { this.rankId = rankId; }
    public void setRole(int role) { this.role = role; }
    public void setFriendHeadimgurl(String friendHeadimgurl) { this.friendHeadimgurl = friendHeadimgurl; }
    public void setBadgesV2(String badgesV2) { this.badgesV2 = badgesV2; }
    public void setNl(int nl) { this.nl = nl; }
    public void setAwards(List<UserAward> awards) { this.awards = awards; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
}
