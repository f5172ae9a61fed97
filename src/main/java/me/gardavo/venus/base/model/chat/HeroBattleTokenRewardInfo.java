package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A battle token level's reward the user claimed: the level, the reward's name and how many. */
public class HeroBattleTokenRewardInfo implements Serializable {
    public int level;
    public String name;
    public int count;
}
