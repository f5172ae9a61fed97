package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** One team member's contribution in a home defensive (room guard) game. */
public class TeamMemberContributeBean implements Serializable {
    public String nickname;
    public long contribute;
}
