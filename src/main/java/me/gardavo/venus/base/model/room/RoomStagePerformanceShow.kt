/*
 * Holds a title, content and expiry parsed from JSON.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomStagePerformanceShow : BaseModel {
    @JSONField(name = "title")
    var title: String? = null

    /**
     * A non-null Long defaulting to 0, so a missing key reads as 0 rather than null.
     */
    @JSONField(name = "expireTime")
    var expireTime: Long = 0

    @JSONField(name = "content")
    var content: String? = null
}
