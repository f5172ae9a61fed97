/*
 * Starts a one-to-one chat with a friend uid and reports the outcome through EventBus as a
 * ChatStateEvent. When UserSessionHelper reports the uid as the current user, the chat route opens
 * at once. Otherwise a ChatHelper2 bound to the top BaseActivity runs the start and calls back:
 * its start listener opens the chat, and its fail listener may send a friend request and then
 * posts a failed event with an optional message.
 */
package me.gardavo.venus.module.lover.helper

import com.therouter.TheRouter
import me.venus.AnalyticsHelper
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper2
import me.gardavo.venus.module.common.helper.AddFriendHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import ShushuEvent.ChatStateEvent

/**
 * Opens the C2C chat with a user; on failure codes 45 and 3111 a friend request is sent as well.
 */
object ChatLauncher {

    fun startChat(friendUid: Int, from: Int) {
        if (UserSessionHelper.isCurrentUser(friendUid.toString())) {
            openChat(friendUid)
        } else {
            // Without a top BaseActivity the call ends silently: no chat opens and no
            // ChatStateEvent is posted.
            val activity = ActivityManager2.TopActivityHolder.current()
            if (activity == null || activity !is BaseActivity) {
                return
            }
            val chatHelper = ChatHelper2(activity)
            chatHelper.setStartListener(object : ChatHelper2.ChatStartListener {
                override fun onStart() {
                    openChat(friendUid)
                }
            })
            chatHelper.setResultListener(object : ChatHelper2.ChatResultListener {
                // The friend request goes out before the failure event is posted. Status 3111 both
                // sends the request and sets a message, 2012 only sets a message, 45 only sends
                // the request, and any other code posts a null message.
                override fun fail(status: Int, message: String?) {
                    if (status == 45 || status == 3111) {
                        sendFriendRequest(activity, friendUid)
                    }
                    var msg: String? = null
                    if (status == 3111) {
                        msg = "师父关闭私聊"
                    } else if (status == 2012) {
                        msg = "发起聊天已达上限"
                    }
                    EventBus.post(ChatStateEvent(false, msg))
                }
            })
            chatHelper.start(friendUid, AnalyticsHelper.getInstance().getAbsolutePath("matchMaster"))
        }
    }

    private fun openChat(friendUid: Int) {
        TheRouter.build("/chat/c2c").
                withInt("friendUid", friendUid).
                withInt("from", 3).
                navigation()
        // Both success paths, the direct one and the start listener, come through here, so every
        // success event is posted right after navigation is requested.
        EventBus.post(ChatStateEvent(true, null))
    }

    private fun sendFriendRequest(activity: BaseActivity, uid: Int) {
        val addFriendHelper = AddFriendHelper(activity)
        addFriendHelper.sendRequest(uid.toString(), AnalyticsHelper.getInstance().getAbsolutePath("matchMaster"))
    }

}
