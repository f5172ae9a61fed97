/*
 * Turns a plain string message into a chat history entry: onInit parses the body as
 * Message.IMString and copies its content field into history.content. onMessageReady revokes,
 * broadcasts, posts the new-message notice and notifies the chat, in that order, while onProcess
 * only revokes and broadcasts. Each override returns early when PatchProxy reports that a Robust
 * patch handled the call.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message
import context.ActionContext

class CustomStringMessage(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15941, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // A malformed body makes parseFrom throw InvalidProtocolBufferException out of onInit,
        // leaving history.content unset.
        val msg = Message.IMString.parseFrom(session.message.body)
        history.content = msg.content

    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15939, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15940, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
