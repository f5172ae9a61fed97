package me.venus.base.util

import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.module.common.helper.UserSessionHelper

/** Tells whether a user counts as new: registered within the last day (by the server's clock). */
class NewUserHelper {
    companion object {
        @JvmStatic
        fun isNewUser(registerTime: Long): Boolean {
            if (registerTime <= 0) {
                return false
            }
            val elapsed = ConfigTable.config.currentServerTimeStamp - registerTime
            return elapsed >= 0 && elapsed < UserSessionHelper.HOURS_THRESHOLD * 3600_000L
        }
    }
}
