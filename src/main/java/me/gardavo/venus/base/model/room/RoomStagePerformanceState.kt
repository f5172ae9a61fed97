/*
 * Holds a state's type, content, expiry and the Int values cur and nexts, all parsed from JSON.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomStagePerformanceState : BaseModel {
    @JSONField(name = "type")
    var type: Int? = null

    @JSONField(name = "content")
    var content: String? = null

    /**
     * Nullable here, unlike the non-null expireTime in RoomStagePerformanceShow, so callers must
     * handle null.
     */
    @JSONField(name = "expireTime")
    var expireTime: Long? = null

    @JSONField(name = "cur")
    var cur: Int? = null

    @JSONField(name = "nexts")
    var nexts: List<Int>? = null
}
