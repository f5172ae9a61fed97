/*
 * Reads a plain string message the same way CustomStringMessage does, parsing Message.IMString and
 * copying its content into history.content. The difference is in the lifecycle: onMessageReady
 * only revokes and broadcasts, the same as onProcess, so no chat or new-message notice is raised.
 * Each override returns early when PatchProxy reports that a Robust patch handled the call.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.Message
import context.ActionContext

class NullSafeStringMessage(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 16062, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        val msg = Message.IMString.parseFrom(session.message.body)
        // A malformed body makes parseFrom throw InvalidProtocolBufferException first, so this
        // assignment is then skipped.
        history.content = msg?.content
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 16060, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 16061, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
