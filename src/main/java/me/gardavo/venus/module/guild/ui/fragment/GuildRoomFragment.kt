package me.gardavo.venus.module.guild.ui.fragment

import me.gardavo.venus.base.model.guild.GuildInfo
import me.gardavo.venus.base.model.room.MainNorRoomInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.guild.R

/** A guild's rooms tab: the rooms its members host, as the guild's details gave them; a tap opens the room. */
class GuildRoomFragment : BaseFragment() {
    private var rooms: List<MainNorRoomInfo>? = null
    private var guildInfo: GuildInfo? = null

    fun setChatRoomList(rooms: List<MainNorRoomInfo>?) {
        this.rooms = rooms
    }

    fun setGuildInfo(guildInfo: GuildInfo?) {
        this.guildInfo = guildInfo
    }

    override fun getLayoutId(): Int = R.layout.fragment_guild_rows

    override fun initView() {
        val shown = rooms ?: emptyList()
        GuildRows(rootView.guildList()) { position ->
            RoomIntoHelper.enterRoom(shown[position].roomId)
        }.show(shown.map { it.roomName ?: "" })
    }
}
