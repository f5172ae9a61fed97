/*
 * Carries one weekly recharge reward record parsed by fastjson, where each nullable field stays
 * null when its JSON key is absent.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class WeeklyRechargeRecord : BaseBean() {

    @JSONField(name = "cornerMark")
    var cornerMark: String? = null

    @JSONField(name = "createTime")
    var createTime: Long? = null

    @JSONField(name = "descText")
    var descText: String? = null

    @JSONField(name = "id")
    var id: Int? = null

    @JSONField(name = "rewardImg")
    var rewardImg: String? = null

    @JSONField(name = "rewardName")
    var rewardName: String? = null

    @JSONField(name = "rewardType")
    var rewardType: Int? = null

    /**
     * This field is a non-null Int, so a missing key leaves it at 0 rather than null.
     */
    @JSONField(name = "specialBgColor")
    var specialBgColor: Int = 0

}
