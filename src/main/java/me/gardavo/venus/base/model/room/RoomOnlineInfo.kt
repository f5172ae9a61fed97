/*
 * Maps the onlineNum and roomId JSON keys to nullable Ints, which stay null when a key is absent.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomOnlineInfo : BaseModel {
    @JSONField(name = "onlineNum")
    var onlineNum: Int? = null

    @JSONField(name = "roomId")
    var roomId: Int? = null
}
