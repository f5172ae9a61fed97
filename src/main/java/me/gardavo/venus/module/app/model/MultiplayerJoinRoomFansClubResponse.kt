/*
 * Fastjson response wrapper holding a room count and two separate lists of fan-club rows, with
 * expired ones kept in expiredRoomInfos.
 */
package me.gardavo.venus.module.app.model

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase
import com.alibaba.fastjson.annotation.JSONField

class MultiplayerJoinRoomFansClubResponse : SoundLevelCallbackBase {
    @field:JSONField(name = "roomNum")
    var roomNum: Int? = null
    @field:JSONField(name = "roomInfos")
    var roomInfos: MutableList<MultiplayerJoinRoomFansClubBean>? = null
    @field:JSONField(name = "expiredRoomInfos")
    var expiredRoomInfos: MutableList<MultiplayerJoinRoomFansClubBean>? = null
}
