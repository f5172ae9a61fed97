/*
 * Describes one weekly recharge task mapped from JSON, with progress given as curStep out of
 * totalStep and a state code compared against the companion constants.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseData

class WeeklyRechargeTask : BaseData {

    @JSONField(name = "curStep")
    var curStep: Int? = null

    @JSONField(name = "extraImg")
    var extraImg: String? = null

    @JSONField(name = "refUrl")
    var refUrl: String? = null

    @JSONField(name = "state")
    var state: Int? = null

    @JSONField(name = "taskDesc")
    var taskDesc: String? = null

    @JSONField(name = "taskId")
    var taskId: Int? = null

    @JSONField(name = "totalStep")
    var totalStep: Int? = null

    /**
     * These are the values state is compared with, and each one is distinct; a state left null
     * because the JSON lacks it matches none of them.
     */
    companion object {

        const val TASK_STATE_JOIN = -2
        const val TASK_STATE_OPEN_VIP = -3
        const val TASK_STATE_DAILY_RECHARGE = -4
        const val TASK_STATE_COLLECTED = 1
        const val TASK_STATE_NOT_COMPLETE = 0
        const val TASK_STATE_RECEIVED = -1
    }

}
