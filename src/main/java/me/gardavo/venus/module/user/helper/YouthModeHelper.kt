package me.gardavo.venus.module.user.helper

/**
 * The youth mode pages' name for YoungModeHelper's store. A user on the whitelist (youth mode
 * not in force) is one without youth mode on.
 */
object YouthModeHelper {
    @JvmStatic
    fun isYouthModeActive(uid: Any?): Boolean = YoungModeHelper.isYoungMode(uid)

    @JvmStatic
    fun clearYouthMode(uid: Any?) = YoungModeHelper.clearYoungMode(uid)

    @JvmStatic
    fun isWhitelisted(uid: Any?): Boolean = !YoungModeHelper.isYoungMode(uid)
}
