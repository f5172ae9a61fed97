/*
 * Holds a result summary parsed from JSON, with nested lists of RoomTeamPlayResultTag and
 * RoomTeamPlayResultUser objects filled by the same annotation mapping.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomTeamPlayResultInfo : BaseModel {
    @JSONField(name = "name")
    var name: String? = null

    @JSONField(name = "imgUrl")
    var imgUrl: String? = null

    @JSONField(name = "bgUrl")
    var bgUrl: String? = null

    /**
     * startTime and endTime are both nullable Longs, so check each for null before computing a
     * span from them.
     */
    @JSONField(name = "startTime")
    var startTime: Long? = null

    @JSONField(name = "endTime")
    var endTime: Long? = null

    @JSONField(name = "userNum")
    var userNum: Int? = null

    @JSONField(name = "playNum")
    var playNum: Int? = null

    @JSONField(name = "tagInfos")
    var tagInfos: List<RoomTeamPlayResultTag>? = null

    @JSONField(name = "userInfos")
    var userInfos: List<RoomTeamPlayResultUser>? = null
}
