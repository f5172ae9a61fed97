package me.gardavo.venus.base.model.guild;

import java.io.Serializable;
import java.util.List;

public class GuildInfo implements Serializable {
    public List<Object> guildChatRoomList;
    public int roomInGuild;
    public int role;
    public GuildInfo() {
    }
    public List<Object> getGuildChatRoomList() { return guildChatRoomList; }
}
