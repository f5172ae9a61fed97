package me.gardavo.venus.module.common.helper

import com.therouter.TheRouter
import cynoZa.LocalCacheKeys
import me.gardavo.venus.lib.log.Analytics

/**
 * The fish pond's entries outside the pond (the float over the main screen, the fish game banner):
 * their stored state and their taps, which open the pond.
 */
object TipHelper {

    /** The date the fish game banner was closed on; it stays hidden for the rest of that day. */
    @JvmStatic
    val storageKey: String
        get() = LocalCacheKeys.deviceScopedKey("fishGameFloatCloseDate")

    /** How many times the fish pond float was shown to this user. */
    @JvmStatic
    fun getTipKey(): String = LocalCacheKeys.deviceScopedKey("fishPondFloatShowCount")

    /** A tap on the entry named source: records it and opens the fish pond. */
    @JvmStatic
    fun reportClick(source: String) {
        Analytics.getInstance().trackEvent("鱼塘入口点击_$source")
        TheRouter.build("/game/fishPond").withString("source", source).navigation()
    }

    /** The fish game banner's entry: opens the fish pond from it. */
    @JvmStatic
    fun showTip(source: String) = reportClick(source)
}
