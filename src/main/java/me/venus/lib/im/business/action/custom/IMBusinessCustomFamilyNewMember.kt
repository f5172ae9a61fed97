/*
 * Turns an item-type-150 message, whose body is an IMSimpleUser, into a history entry that
 * announces that user. The decoded user is kept in history.meta through Iu4e28L_2.L丨lLLL. The
 * lifecycle hooks then call revokeMessage and broadcastMessage, and when the message is ready they
 * also call notifyNewMessage and notifyChat.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMUserInfoPb
import context.ActionContext

@IMReceiver(itemType = 150)
class IMBusinessCustomFamilyNewMember(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15889, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A malformed body throws InvalidProtocolBufferException here, so neither content nor meta
        // is set.
        val user = IMUserInfoPb.IMSimpleUser.parseFrom(session.message.body)
        val meta = Iu4e28L_2.L丨lLLL(user)
        // The text is the nickname followed by a fixed Chinese phrase, so nickname "Ann" gives
        // "Ann加入了家族".
        history.content = "${user.nickname}加入了家族"
        history.meta = meta
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15888, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15887, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }

}
