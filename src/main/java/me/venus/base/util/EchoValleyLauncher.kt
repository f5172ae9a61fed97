package me.venus.base.util

import com.therouter.TheRouter

/** Opens the echo valley page, telling it where the user came from. */
object EchoValleyLauncher {

    @JvmStatic
    fun open(source: String) {
        TheRouter.build("/lover/echoValley")
            .withString("source", source)
            .navigation()
    }
}
