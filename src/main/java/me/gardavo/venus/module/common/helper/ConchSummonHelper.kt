package me.gardavo.venus.module.common.helper

import cynoZa.LocalCacheKeys
import me.venus.base.util.SpUtil

/**
 * The one-time summon of the navigator conch on the message page: the first show() on this
 * device marks the summon as done and tells the listener, which then brings up the navigator.
 */
class ConchSummonHelper {
    private var onComplete: (() -> Unit)? = null
    private var released = false

    fun setOnCompleteListener(listener: () -> Unit) {
        onComplete = listener
    }

    fun show() {
        val key = LocalCacheKeys.deviceScopedKey("navigatorConchSummonShowSuc")
        if (released || SpUtil.getBoolean(key, false)) return
        SpUtil.putBoolean(key, true)
        onComplete?.invoke()
    }

    fun release() {
        released = true
        onComplete = null
    }
}
