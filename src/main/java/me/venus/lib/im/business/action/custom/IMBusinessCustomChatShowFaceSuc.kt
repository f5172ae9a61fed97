/*
 * Handles a message of item type 155 by reading its body as an IMString and copying non-empty text
 * into history.content. onProcess then calls revokeMessage and broadcastMessage. onMessageReady
 * makes the same two calls and adds notifyNewMessage and notifyChat.
 */
package me.venus.lib.im.business.action.custom

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message
import context.ActionContext

@IMReceiver(itemType = 155)
class IMBusinessCustomChatShowFaceSuc(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        // If a patch in changeQuickRedirect reports that it supports this call, the method body is
        // skipped; every method in this file starts with this guard.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15848, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // parseFrom throws InvalidProtocolBufferException on a malformed body, and onInit passes
        // it on before history is touched.
        val message = Message.IMString.parseFrom(session.message.body) ?: return
        // Empty or null text leaves whatever history.content already held.
        if (!TextUtils.isEmpty(message.content)) {
            history.content = message.content
        }
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15847, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15846, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }
}
