/*
 * Reads the body of an item-type-120 message as an IMCPZoneShare and stores Iu4e28L_2.L丨lLLL of it
 * in history.meta. It then chooses the history text from the message direction. onProcess calls
 * revokeMessage and broadcastMessage, and onMessageReady follows those with notifyNewMessage and
 * notifyChat.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.venus.base.ResourceIds
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMUserSpacePb
import msgenums.Direction
import context.ActionContext

@IMReceiver(itemType = 120)
class IMBusinessCustomCpZoneShare(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15880, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // A malformed body throws here, before either meta or content is written.
        val share = IMUserSpacePb.IMCPZoneShare.parseFrom(session.message.body)
        history.meta = Iu4e28L_2.L丨lLLL(share)
        // Outgoing and received messages get different string resources. A direction that matches
        // neither code keeps the content history already had, while meta is still replaced.
        if (history.isOut == Direction.isOut.code) {
            history.content = WeApplicationContext.getInstance().getString(ResourceIds.Strings.CP_ZONE_SHARE_OUT)
        } else if (history.isOut == Direction.isReceive.code) {
            history.content = WeApplicationContext.getInstance().getString(ResourceIds.Strings.CP_ZONE_SHARE_RECEIVE)
        }
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15879, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15878, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }
}
