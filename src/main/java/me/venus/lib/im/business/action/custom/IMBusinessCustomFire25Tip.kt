/*
 * Handles item type 134 tip messages. onInit parses the body as an IMString and copies its content
 * into history, leaving the existing content in place when the string is empty. Both
 * onMessageReady and onProcess then revoke and broadcast without notifying the chat.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message

@IMReceiver(itemType = 134)
class IMBusinessCustomFire25Tip(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val tone = Message.IMString.parseFrom(session.message.getBody())
        if (tone != null) {
            if (!TextUtils.isEmpty(tone.getContent())) {
                history.setContent(tone.getContent())
            }
        }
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
