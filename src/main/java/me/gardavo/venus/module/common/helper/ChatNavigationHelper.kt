package me.gardavo.venus.module.common.helper

import app.chat.enums.ApiUser
import com.therouter.TheRouter

/** Opens a chat by its id and kind: a family's group chat (by family id), else the one-to-one chat with that uid. */
object ChatNavigationHelper {

    @JvmStatic
    fun openChat(chatId: String, chatType: Int?) {
        val id = chatId.toIntOrNull() ?: 0
        if (chatType == ApiUser.family.CHAT_TYPE) {
            TheRouter.build("/chat/group").withInt("familyId", id).withString("from", "家族主页").navigation()
        } else {
            TheRouter.build("/chat/c2c").withInt("friendUid", id).navigation()
        }
    }
}
