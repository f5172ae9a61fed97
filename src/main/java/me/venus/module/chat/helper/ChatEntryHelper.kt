package me.venus.module.chat.helper

import me.venus.WeApplicationContext
import me.venus.base.util.MessageSender
import me.gardavo.venus.module.common.helper.AccountUtils

/**
 * Puts an entry word (the order page's "自助下单") into the chat of the room the user is in, from the user, the way
 * the room shows its own lines; nothing when the user is in no room.
 */
object ChatEntryHelper {
    fun open(text: String) {
        val roomId = WeApplicationContext.getInstance().roomState.getCurrentRoomId()
        if (roomId.isNullOrEmpty()) {
            return
        }
        MessageSender.sendText(text, roomId, AccountUtils.getUidString(), false)
    }
}
