package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/**
 * Settlement of a game: its duration as text, a type, and the members' contributions for the red
 * and blue teams.
 */
public class GameContributeSettleBean implements Serializable {
    public String gameDurationStr;
    public int type;
    public List<TeamMemberContributeBean> redTeamMemberList;
    public List<TeamMemberContributeBean> blueTeamMemberList;
}
