package me.gardavo.venus.module.common.helper

import me.gardavo.venus.db.model.WEUserInfo

/**
 * The logged-in user as the room pages read it: the uid, the profile, and the functions the
 * server granted the user (by id, e.g. 48 the AI speaker report), kept from the user's config.
 */
object UserHelper {
    private val functions = HashSet<Int>()

    @JvmStatic
    val uid: Int
        get() = UserSessionHelper.getCurrentUid()

    @JvmStatic
    val userInfo: WEUserInfo
        get() = UserSessionHelper.currentUser

    @JvmStatic
    fun currentUid(): Int = UserSessionHelper.getCurrentUid()

    @JvmStatic
    fun getCurrentUid(): Int = UserSessionHelper.getCurrentUid()

    @JvmStatic
    fun hasFunction(id: Int): Boolean = functions.contains(id)

    /** The function ids the server granted the user. */
    @JvmStatic
    fun setFunctions(ids: Collection<Int>?) {
        functions.clear()
        if (ids != null) functions.addAll(ids)
    }
}
