package me.gardavo.venus.module.room.helper

import com.therouter.TheRouter
import me.gardavo.venus.lib.log.Analytics

/** The room's "how to play" intro: the tap is counted under its event name and the intro opens. */
object EmojiKeyboard {

    @JvmStatic
    fun onPlayMethodTip(event: String) {
        Analytics.getInstance().trackEvent(event)
        TheRouter.build("/room/playMethod").navigation()
    }
}
