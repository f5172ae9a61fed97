package me.gardavo.venus.base.model.guild;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class GuildInfo implements Serializable {
    public List<MainNorRoomInfo> guildChatRoomList;
    public int guildId;
    public String guildName;
    public String guildImage;
    public String introduction;
    /** -1 stands for "no guild" (the placeholder GuildStatusPresenter puts first in down mode). */
    public int status;
    /** 1 marks the user's own guild row at the head of the rank list. */
    public int uiType;
    public int guildMember;
    public int roomInGuild;
    public int role;
    public GuildInfo() {
    }
    public List<MainNorRoomInfo> getGuildChatRoomList() { return guildChatRoomList; }
}
