package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

public class GuildMyRebate implements Serializable {
}
