/*
 * Handles item type 135 messages without reading the body: onInit leaves history as it was built,
 * and both hooks only revoke and broadcast.
 */
package me.venus.lib.im.business.action.custom

import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction

@IMReceiver(itemType = 135)
class IMBusinessCustomFireReachTip(actionContext: ActionContext?) : AbstractMessageAction(actionContext) {
    override fun onInit() {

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
