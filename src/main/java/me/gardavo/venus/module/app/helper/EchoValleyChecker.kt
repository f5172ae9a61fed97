/*
 * Fires a "系统触发" analytics event when three conditions hold: the master config enables
 * showEchoValley, the saved first-show date differs from today's date by server time, and at least
 * five minutes have passed since the saved outside-room timestamp. It only reads config, SpUtil
 * and server time, and stores nothing itself.
 */
package me.gardavo.venus.module.app.helper

import android.text.TextUtils
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.lib.log.Analytics
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.user.helper.MineMasterConfigCache

object EchoValleyChecker {

    fun checkEchoValley() {
        val config = MineMasterConfigCache.getMasterConfig()
        // A missing config counts as 0, so a null config also stops here.
        if ((config?.showEchoValley ?: 0) == 0) {
            return
        }
        val lastQuitTime = SpUtil.getLong(LocalCacheKeys.deviceScopedKey("outsideRoomTimeStart"), 0L)
        val today = DateTimeUtil.formatWithFormat(
            DateTimeUtil.getDateFormat(),
            ConfigTable.config.getCurrentServerTimeStamp()
        )
        val firstShow = SpUtil.getString(LocalCacheKeys.deviceScopedKey("echoValleyFirstShow"), "")
        val isFirstShow = !TextUtils.equals(today, firstShow)

        // If no timestamp was saved, lastQuitTime is 0 and diff is the full server timestamp, so
        // the five-minute condition (300000 ms) always passes.
        val diff = ConfigTable.config.getCurrentServerTimeStamp() - lastQuitTime
        // 5 分钟
        if (isFirstShow && diff >= 300000L) {
            // 触发回声谷
            Analytics.getInstance().trackEvent("系统触发")
        }
    }
}
