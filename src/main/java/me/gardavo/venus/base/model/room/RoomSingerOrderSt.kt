/*
 * Extends the BaseEntity class and calls its constructor, unlike the BaseModel types beside it,
 * while still mapping JSON keys through @JSONField.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseEntity

class RoomSingerOrderSt : BaseEntity() {
    @JSONField(name = "stId")
    var stId: Int? = null

    /**
     * singerLevel and month are Strings, while the counts and amounts here are Ints.
     */
    @JSONField(name = "singerLevel")
    var singerLevel: String? = null

    @JSONField(name = "singerNum")
    var singerNum: Int? = null

    @JSONField(name = "bean")
    var bean: Int? = null

    @JSONField(name = "orderNum")
    var orderNum: Int? = null

    @JSONField(name = "month")
    var month: String? = null

    @JSONField(name = "roomLevel")
    var roomLevel: Int? = null

    @JSONField(name = "canReceiveReward")
    var canReceiveReward: Int? = null

    /**
     * Each element is parsed as a RoomSingerRewardInfo.
     */
    @JSONField(name = "rewardInfos")
    var rewardInfos: List<RoomSingerRewardInfo>? = null
}
