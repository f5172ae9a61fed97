/*
 * Describes one role parsed from JSON, with its image URLs and a nested list of tags, each parsed
 * as RoomRolePlayRoleTagSettingResponse.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomRolePlayRoleSettingResponse : BaseModel {

    @JSONField(name = "roleId")
    var roleId: Int? = null

    @JSONField(name = "roleName")
    var roleName: String? = null

    @JSONField(name = "imgUrls")
    var imgUrls: List<String>? = null

    @JSONField(name = "roleTags")
    var roleTags: List<RoomRolePlayRoleTagSettingResponse>? = null

    /**
     * This is a nullable Int, so callers must handle null.
     */
    @JSONField(name = "canUse")
    var canUse: Int? = null

}
