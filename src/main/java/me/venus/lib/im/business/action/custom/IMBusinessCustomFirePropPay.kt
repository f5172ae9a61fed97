/*
 * Handles item type 141 messages. onInit parses the body as IMSparkRaisingPropPay, stores its
 * Iu4e28L_2.L丨lLLL form as meta and picks the displayed text by direction. onMessageReady and
 * onProcess both revoke and broadcast.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMOtherPb

@IMReceiver(itemType = 141)
class IMBusinessCustomFirePropPay(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val propPay = IMOtherPb.IMSparkRaisingPropPay.parseFrom(session.message.getBody())
        if (propPay != null) {
            history.setMeta(Iu4e28L_2.L丨lLLL(propPay))
        }
        // A received message shows toMsg and a sent one shows fromMsg, so the two sides see
        // different text.
        if (session.received) {
            history.setContent(propPay.getToMsg())
        } else {
            history.setContent(propPay.getFromMsg())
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
