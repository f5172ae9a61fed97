/*
 * Keeps per-friend markers in SpUtil under device-scoped keys suffixed with "-" and the uid. Each
 * record method stores the current server timestamp formatted with DateTimeUtil.getDateFormat().
 * The matching check reformats the current timestamp and compares strings, so a mark matches only
 * while that formatted value is unchanged. The general-care and chat-care markers use separate
 * keys and never affect each other.
 */
package me.gardavo.venus.module.lover.helper

import cynoZa.LocalCacheKeys
import kotlin.jvm.JvmStatic
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil

/**
 * Per-friend flags recording whether care was already recorded on the current server day.
 */
object FriendCareStore {

    /**
     * Any previously stored value from another formatted date simply fails the equality, so stale
     * records need no cleanup.
     */
    @JvmStatic
    fun isCaredToday(uid: Int): Boolean {
        return DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(),
                ConfigTable.config.currentServerTimeStamp) ==
                SpUtil.getString(LocalCacheKeys.deviceScopedKey("friendShipCare") + "-" + uid, "")
    }

    /**
     * Overwrites the earlier value for this uid, so only the latest recorded date is kept.
     */
    @JvmStatic
    fun recordCare(uid: Int) {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("friendShipCare") + "-" + uid,
                DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(),
                        ConfigTable.config.currentServerTimeStamp))
    }

    /**
     * Same comparison as isCaredToday, but against the separate friendShipCareChat key.
     */
    @JvmStatic
    fun isChatCaredToday(uid: Int): Boolean {
        return DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(),
                ConfigTable.config.currentServerTimeStamp) ==
                SpUtil.getString(LocalCacheKeys.deviceScopedKey("friendShipCareChat") + "-" + uid, "")
    }

    /** Whether the friend tree with this friend was opened on this device (recorded as it opens). */
    @JvmStatic
    fun isFriendTreeOpened(uid: Int): Boolean =
        SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("friendTreeOpened") + "-" + uid, false)

    /**
     * Writes only the chat-care key, so isCaredToday is unaffected.
     */
    @JvmStatic
    fun recordChatCare(uid: Int) {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("friendShipCareChat") + "-" + uid,
                DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(),
                        ConfigTable.config.currentServerTimeStamp))
    }

}
