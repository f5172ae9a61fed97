/*
 * Holds the weekly recharge play rule read by fastjson: a content string and an optional reward
 * list, both nullable.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseData

class WeeklyRechargePlayRuleInfo : BaseData {

    @JSONField(name = "content")
    var content: String? = null

    @JSONField(name = "rewardList")
    var rewardList: List<PlayGroundRewardInfo>? = null

}
