/*
 * Handles item type 142 tip messages by parsing the body as an IMString and putting its content in
 * history. onMessageReady and onProcess both revoke and broadcast.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message

@IMReceiver(itemType = 142)
class IMBusinessCustomFireRecoverTips(actionContext: ActionContext?) :
    AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val tips = Message.IMString.parseFrom(session.message.getBody())
        // Unlike the other IMString handlers, this copies the content even when it is empty.
        history.setContent(tips.getContent())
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
