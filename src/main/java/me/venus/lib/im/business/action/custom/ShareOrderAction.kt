/*
 * Message action for order cards. onInit parses IMShareOrder and stores Iu4e28L_2.L丨lLLL of it in
 * history.meta. The overrides call the AbstractMessageAction helpers in the same order as
 * InviteJoinGroupAction.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMShareMediaPb

/**
 * 订单卡片
 */
class ShareOrderAction(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val data = IMShareMediaPb.IMShareOrder.parseFrom(session.message.body)
        history.meta = Iu4e28L_2.L丨lLLL(data)
    }

    override fun onProcess() {
        revokeMessage()
        broadcastMessage()
    }


    override fun onMessageReady() {
        // Runs the revoke and broadcast steps shared with onProcess, then notifyNewMessage and
        // notifyChat.
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }



}
