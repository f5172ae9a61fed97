/*
 * Holds one reward's name, image and amount, read from JSON.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomSingerRewardInfo : BaseModel {
    @JSONField(name = "rewardName")
    var rewardName: String? = null

    @JSONField(name = "rewardImg")
    var rewardImg: String? = null

    /**
     * Held as a String, unlike the Int counts elsewhere here, so parse it before doing any
     * arithmetic.
     */
    @JSONField(name = "rewardNum")
    var rewardNum: String? = null
}
