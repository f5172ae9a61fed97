package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

/** A member on a guild's flow rank over a date range: place, who, and the flow made. */
public class GuildFlowRank implements Serializable {
    public int rank;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public long flow;
}
