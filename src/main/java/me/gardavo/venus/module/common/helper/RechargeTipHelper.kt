package me.gardavo.venus.module.common.helper

import cynoZa.LocalCacheKeys
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil

/**
 * Counts the recharge tips shown without the user asking (passive), per day: at most MAX_PASSIVE
 * a day.
 */
object RechargeTipHelper {
    const val MAX_PASSIVE = 3

    private fun todayKey(): String = LocalCacheKeys.deviceScopedKey("passiveRechargeTip") +
            DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())

    /** Whether today's passive tips are used up. */
    @JvmStatic
    fun isUserToadyShowedMaxPassiveTriggering(): Boolean = SpUtil.getInt(todayKey(), 0) >= MAX_PASSIVE
}
