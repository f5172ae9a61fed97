package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

/** A guild's gift flow over a date range (guild.flow): its total and how many members made it. */
public class GuildFlow implements Serializable {
    public long totalFlow;
    public int memberCount;
}
