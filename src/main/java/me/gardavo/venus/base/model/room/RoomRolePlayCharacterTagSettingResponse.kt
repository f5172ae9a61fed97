/*
 * Parsed from JSON as a nested settings object plus two string lists. A key missing from the
 * payload leaves its property null, not an empty list.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import me.gardavo.venus.base.model.chat.RoomRolePlayUserSettingInfo
import u4e28lu4e28ILiL.BaseModel

class RoomRolePlayCharacterTagSettingResponse : BaseModel {

    @JSONField(name = "settingInfo")
    var settingInfo: RoomRolePlayUserSettingInfo? = null

    @JSONField(name = "characters")
    var characters: List<String>? = null

    @JSONField(name = "ages")
    var ages: List<String>? = null

}
