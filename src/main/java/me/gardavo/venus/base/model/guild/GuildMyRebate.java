package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

/** The user's rebate from a guild's flow (guild.my.rebate): the rate, and what it gave yesterday and this month. */
public class GuildMyRebate implements Serializable {
    public int ratePercent;
    public long yesterdayRebate;
    public long monthRebate;
}
