package me.gardavo.venus.module.common.helper.room

import com.therouter.TheRouter
import me.venus.WeApplicationContext

/** The anonymous room (the text match): a new match starts and its page opens. */
object AnonymousRoomHelper {

    @JvmStatic
    fun startMatch() {
        WeApplicationContext.getInstance().textMatchManager.startMatch()
        TheRouter.build("/room/textMatch").navigation()
    }
}
