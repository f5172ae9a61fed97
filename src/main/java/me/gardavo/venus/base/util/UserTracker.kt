package me.gardavo.venus.base.util

import me.gardavo.venus.lib.log.Analytics

/** Reports the users a page acted on. */
object UserTracker {

    /** The user a page acted on (a gold teacher's unbound student). */
    @JvmStatic
    fun saveUid(uid: Int) {
        Analytics.getInstance().logValue("user_uid", uid.toLong())
    }
}
