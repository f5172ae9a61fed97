/*
 * Handles item type 148 messages carrying a friendship tree reward. onInit parses the body as
 * IMFriendShipTreeRewardPushChatMsg and stores its Iu4e28L_2.L丨lLLL form as meta, leaving the
 * content unset.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMMatchRelationPb

@IMReceiver(itemType = 148)
class IMBusinessCustomFriendShipTreeReward(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val packet: IMMatchRelationPb.IMFriendShipTreeRewardPushChatMsg =
            IMMatchRelationPb.IMFriendShipTreeRewardPushChatMsg.parseFrom(session.message.getBody())
        history.setMeta(Iu4e28L_2.L丨lLLL(packet))
    }


    /**
     * Ready messages are revoked, broadcast, announced as new and sent to the chat, while
     * onProcess stops after revoke and broadcast.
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
