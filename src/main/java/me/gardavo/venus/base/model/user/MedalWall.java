/*
 * Holds a user's badge list with nickname, head image and cnt, each read through a getter. cnt is
 * its own field, not computed from the list's size.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.app.BadgInfo2;

public class MedalWall implements Serializable {
    public List<BadgInfo2> badgeList;
    public String nickname;
    public String headimgurl;
    public int cnt;
    public List<BadgInfo2> getBadgeList() { return badgeList; }
    public String getNickname() { return nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public int getCnt() { return cnt; }
}
