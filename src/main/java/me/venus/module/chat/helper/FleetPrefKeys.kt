package me.venus.module.chat.helper

import cynoZa.LocalCacheKeys
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The per-user flags of the fleet prompts in a room: the room service sets the "join" and "create"
 * flags after 10 and 30 minutes in a room, and the room page shows the prompt while its flag is set.
 */
object FleetPrefKeys {

    private fun userKey(key: String): String = LocalCacheKeys.userScopedKey(key) ?: key

    /** Set after 10 minutes in a room: the join-fleet (team car) tip is due. */
    fun joinFleetKey(): String = userKey(LocalCacheKeys.RECOMMEND_APPLY_JOIN_FLEET)

    /** The flag the room page reads for the team car tip; the same flag as [joinFleetKey]. */
    fun fleetTipKey(): String = joinFleetKey()

    /** Set after 30 minutes in a room: the create-fleet recommendation is due. */
    fun createFleetKey(): String = userKey(LocalCacheKeys.RECOMMEND_CREATE_FLEET)

    /** The flag the room page reads for the create-fleet recommendation; the same as [createFleetKey]. */
    fun recommendFleetKey(): String = createFleetKey()

    /** Set once the team car tip was shown. */
    fun teamCarTipKey(): String = userKey("teamCarTip")

    /** How often the create-fleet recommendation was shown today. */
    fun recommendDailyCountKey(): String =
            userKey("recommendCreateFleetShowDay" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))

    /** How often the create-fleet recommendation was shown in all. */
    fun recommendTotalCountKey(): String = userKey(LocalCacheKeys.RECOMMEND_CREATE_FLEET_SHOW_TOTAL)
}
