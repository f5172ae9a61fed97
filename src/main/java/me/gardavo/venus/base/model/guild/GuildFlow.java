package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

public class GuildFlow implements Serializable {
}
