package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

/** A member of a guild (guild.member.list): who, and role 1 for the owner, 0 for a member. */
public class GuildMember implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public int role;
}
