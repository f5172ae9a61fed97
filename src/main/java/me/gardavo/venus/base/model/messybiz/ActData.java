package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;
import java.util.List;

/** An activity with a room integral rank: its name, banner, rules page, and its matches (rounds), one of them running. */
public class ActData implements Serializable {
    public int actId;
    public String actName;
    public String bannerImg;
    public String url;
    public List<ActMatchInfo> matchs;
    public int currentMatchIndex;
    public int getCurrentMatchIndex() { return currentMatchIndex; }
    public int getActId() { return actId; }
    public String getActName() { return actName; }
    public String getBannerImg() { return bannerImg; }
    public String getUrl() { return url; }
    public List<ActMatchInfo> getMatchs() { return matchs; }
}
