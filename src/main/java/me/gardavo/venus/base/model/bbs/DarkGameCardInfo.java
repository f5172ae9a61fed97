package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameNickname;
import me.gardavo.venus.base.model.app.BlackGameSelector;

/** The user's game card of a game, as its edit page loads it; area, rank, lane, tagName and nickname sum an edit up. */
public class DarkGameCardInfo implements Serializable {
    public String bgImgUrl;
    public String gameImgUrl;
    public String gameIconUrl;
    public String gameName;
    public BlackGameSelector areaSelector;
    public BlackGameSelector rankSelector;
    public BlackGameSelector laneSelector;
    public BlackGameSelector tagSelector;
    public BlackGameSelector nicknameSelector;
    public List<BlackGameNickname> nicknames;
    public Integer imgAuditState;
    public List<String> imgUrls;
    public String area;
    public String rank;
    public String lane;
    public String tagName;
    public String nickname;
    public DarkGameCardInfo() {
    }
}
