/*
 * Message action for group invite messages. onInit parses IMInviteJoinChatGroupMsg and stores
 * Iu4e28L_2.L丨lLLL of it in history.meta. onMessageReady and onProcess then call base-class
 * helpers, both starting with revokeMessage and then broadcastMessage.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGroupBasicPb

/*
    邀请入群消息
 */
class InviteJoinGroupAction(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val msg = IMGroupBasicPb.IMInviteJoinChatGroupMsg.parseFrom(session.message.body)
        history.meta = Iu4e28L_2.L丨lLLL(msg)
    }

    override fun onMessageReady() {
        // Runs the same two steps as onProcess, then adds notifyNewMessage and notifyChat.
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }

    override fun onProcess() {
        revokeMessage()
        broadcastMessage()
    }
}
