package me.gardavo.venus.module.user.helper

import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.SpUtil

/**
 * Youth mode, kept on this device per user: set when the user turns it on (with a password),
 * cleared when it is turned off. syncYoungMode reads the state of the user of this device again
 * (also before login, for the last user) so the main screen can show the youth mode page.
 */
object YoungModeHelper {
    private const val KEY = "youngMode_"
    private const val LAST_UID_KEY = "youngModeLastUid"

    /** The state read by the last sync. */
    @JvmStatic
    var currentOn = false
        private set

    @JvmStatic
    fun isYoungMode(uid: Any?): Boolean = uid != null && SpUtil.getBoolean(KEY + uid, false)

    @JvmStatic
    fun isYoungModeOpened(uid: Any?): Boolean = isYoungMode(uid)

    @JvmStatic
    fun setYoungMode(uid: Any?, on: Boolean) {
        if (uid == null) return
        SpUtil.putBoolean(KEY + uid, on)
        SpUtil.putString(LAST_UID_KEY, uid.toString())
        currentOn = on
    }

    @JvmStatic
    fun clearYoungMode(uid: Any?) {
        setYoungMode(uid, false)
    }

    @JvmStatic
    fun syncYoungMode() {
        val uid = UserSessionHelper.getCurrentUid()
        currentOn = if (uid > 0) isYoungMode(uid) else isYoungMode(SpUtil.getString(LAST_UID_KEY, ""))
    }
}
