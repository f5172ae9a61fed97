/*
 * Fastjson-mapped list row for one room fan-club entry, covering room identity and images, fan
 * level, lock and active flags, light board, used props, online member count and expiry days.
 */
package me.gardavo.venus.module.app.model

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import com.alibaba.fastjson.annotation.JSONField
import me.gardavo.venus.base.model.app.RoomFansUserUsedPropBean
import me.gardavo.venus.base.model.chat.RoomFansLightBoard

class MultiplayerJoinRoomFansClubBean : ListItem() {
    /**
     * Each JSONField sits on the backing field and names the JSON key, and every property defaults
     * to null when its key is absent.
     */
    @field:JSONField(name = "roomId")
    var roomId: Int? = null
    @field:JSONField(name = "id")
    var id: Int? = null
    @field:JSONField(name = "fansLevel")
    var fansLevel: Int? = null
    /**
     * The JSON key isLocked maps to the property named locked.
     */
    @field:JSONField(name = "isLocked")
    var locked: Int? = null
    @field:JSONField(name = "roomImg")
    var roomImg: String? = null
    @field:JSONField(name = "roomType")
    var roomType: Int? = null
    @field:JSONField(name = "roomName")
    var roomName: String? = null
    @field:JSONField(name = "datingType")
    var datingType: Int? = null
    @field:JSONField(name = "nobleLevel")
    var nobleLevel: Int? = null
    @field:JSONField(name = "coverImg")
    var coverImg: String? = null
    @field:JSONField(name = "iosRoomFrame")
    var iosRoomFrame: String? = null
    @field:JSONField(name = "roomFrame")
    var roomFrame: String? = null
    @field:JSONField(name = "lightboard")
    var lightboard: RoomFansLightBoard? = null
    /**
     * This list stays null, not empty, when the response omits usedRoomProps.
     */
    @field:JSONField(name = "usedRoomProps")
    var usedRoomProps: MutableList<RoomFansUserUsedPropBean>? = null
    /**
     * The JSON key isActive maps to the property named active.
     */
    @field:JSONField(name = "isActive")
    var active: Int? = null
    @field:JSONField(name = "memberOnline")
    var memberOnline: Int? = null
    @field:JSONField(name = "expiredDays")
    var expiredDays: Int? = null
}
