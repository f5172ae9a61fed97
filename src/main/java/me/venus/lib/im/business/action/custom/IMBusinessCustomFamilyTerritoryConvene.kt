/*
 * Reads an item-type-149 message body as an IMFamilyTerritoryConvene and stores only its
 * Iu4e28L_2.L丨lLLL form in history.meta; history.content is not set here. onProcess calls
 * revokeMessage and broadcastMessage.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMFamilyPb
import context.ActionContext

@IMReceiver(itemType = 149)
class IMBusinessCustomFamilyTerritoryConvene(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15892, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A malformed body throws InvalidProtocolBufferException before meta is written.
        val convene = IMFamilyPb.IMFamilyTerritoryConvene.parseFrom(session.message.body)
        history.meta = Iu4e28L_2.L丨lLLL(convene)
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15891, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15890, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Unlike the other actions in this document, this one calls notifyChat before
        // broadcastMessage and never calls notifyNewMessage.
        revokeMessage()
        notifyChat()
        broadcastMessage()
    }
}
