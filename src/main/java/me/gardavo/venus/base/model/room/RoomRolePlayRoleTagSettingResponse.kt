/*
 * Holds one role tag parsed from JSON: its name and a canUse Int, both null when absent.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomRolePlayRoleTagSettingResponse : BaseModel {

    @JSONField(name = "roleTagName")
    var roleTagName: String? = null

    @JSONField(name = "canUse")
    var canUse: Int? = null

}
