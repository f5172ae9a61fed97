/*
 * Handles item type 176 team-creation card messages. onInit stores the parsed
 * IMTeamCarGroupFirstCreate as meta and sets a fixed card label as the content.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMOtherPb

@IMReceiver(itemType = 176)
class IMBusinessCustomFleetCreateCard(actionContext: ActionContext?) :
    AbstractMessageAction(actionContext) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        val create = IMOtherPb.IMTeamCarGroupFirstCreate.parseFrom(session.message.getBody())
        history.setMeta(Iu4e28L_2.L丨lLLL(create))
        history.setContent("[建队卡片]")
    }

    /**
     * When ready, the message is revoked and broadcast, then raised as a new message and pushed to
     * the chat; onProcess does only the first two.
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
