/*
 * Holds a tag id and name parsed from JSON, each null when its key is missing.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomTeamPlayResultTag : BaseModel {

    @JSONField(name = "tagId")
    var tagId: Int? = null

    @JSONField(name = "tagName")
    var tagName: String? = null

}
