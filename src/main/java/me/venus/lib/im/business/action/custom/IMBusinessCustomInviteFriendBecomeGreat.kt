/*
 * Handles item type 129 messages without parsing the body. onInit does nothing, onMessageReady
 * revokes, broadcasts and notifies both new message and chat, and onProcess only revokes and
 * broadcasts.
 */
package me.venus.lib.im.business.action.custom

import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction

@IMReceiver(itemType = 129)
class IMBusinessCustomInviteFriendBecomeGreat(actionContext: ActionContext?) :
    AbstractMessageAction(actionContext) {
    override fun onInit() {

    }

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
