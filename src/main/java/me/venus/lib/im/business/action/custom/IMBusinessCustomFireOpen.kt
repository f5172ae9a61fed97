/*
 * Handles item type 136 messages. onInit copies a non-empty IMString body into the history content
 * and then marks the friend of this history as open through ChatUtil.markFireOpen. The ready and
 * process hooks both only revoke and broadcast.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.base.util.ChatUtil
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message

@IMReceiver(itemType = 136)
class IMBusinessCustomFireOpen(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val tone = Message.IMString.parseFrom(session.message.getBody())
        if (tone != null) {
            if (!TextUtils.isEmpty(tone.getContent())) {
                history.setContent(tone.getContent())
            }
        }
        // The content step does not touch the friend jid, so this is the jid history already held
        // when onInit began.
        val friendJid: String = history.getFriendJid()
        ChatUtil.markFireOpen(friendJid,true)
    }

    override fun onMessageReady() {
        revokeMessage()
        broadcastMessage()
    }

    override fun onProcess() {
        revokeMessage()
        broadcastMessage()
    }

}
