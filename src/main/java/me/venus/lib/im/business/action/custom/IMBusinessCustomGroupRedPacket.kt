/*
 * Handles item type 113 group red-packet messages by parsing the body as IMGroupRedPacket and
 * storing its Iu4e28L_2.L丨lLLL form as meta.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMRedPacketPb

@IMReceiver(itemType = 113)
class IMBusinessCustomGroupRedPacket(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val packet: IMRedPacketPb.IMGroupRedPacket = IMRedPacketPb.IMGroupRedPacket.parseFrom(session.message.getBody())
        history.setMeta(Iu4e28L_2.L丨lLLL(packet))

    }


    /**
     * onMessageReady adds the new-message and chat notifications after revoke and broadcast, and
     * onProcess leaves them out.
     */
    override fun onMessageReady() {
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
