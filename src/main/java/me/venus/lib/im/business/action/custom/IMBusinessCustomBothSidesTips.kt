/*
 * Handles item type 137, a tip that carries separate text for each side of a chat. onInit parses
 * Message.IMBothString and stores fromContent when the current user is the sender, or toContent
 * otherwise; meta and direction are not set. onMessageReady revokes, notifies the chat and
 * broadcasts, while onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message
import me.gardavo.venus.module.common.helper.UserSessionHelper
import context.ActionContext

@IMReceiver(itemType = 137)
class IMBusinessCustomBothSidesTips(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15837, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }

        history.content = Message.IMBothString.parseFrom(session.message.body).run {
            // The check is against UserSessionHelper.getUid(): with fromUid 7 and current uid 7,
            // fromContent is shown, and any other current uid, the receiver included, sees
            // toContent.
            if (this.fromUid == UserSessionHelper.getUid()) {
                this.fromContent
            } else {
                this.toContent
            }
        }
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15835, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        notifyChat()
        broadcastMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15836, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
