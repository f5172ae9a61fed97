/*
 * Handles item type 168, a buddy card match success. onInit parses IMBuddyCardMatchSuc and keeps
 * only the result of Iu4e28L_2.L丨lLLL on it, in history.meta; content and direction stay as
 * history holds them. onMessageReady revokes, notifies the chat, broadcasts and then posts the
 * new-message notice, making this the only handler here that puts that notice last; onProcess only
 * revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMMatchRelationPb
import context.ActionContext

@IMReceiver(itemType = 168)
class IMBusinessCustomBuddyCardMatchSuccess(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15840, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }

        // A malformed body throws InvalidProtocolBufferException before meta is assigned, and
        // onInit passes it on.
        history.meta = IMMatchRelationPb.IMBuddyCardMatchSuc.parseFrom(session.message.body).run {
            Iu4e28L_2.L丨lLLL(this)
        }
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15838, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        notifyChat()
        broadcastMessage()
        notifyNewMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15839, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
