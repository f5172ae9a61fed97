/*
 * Handles item type 166, a hall broadcast whose body is an IMKaiHeiHallMsg. onInit logs the result
 * of Iu4e28L_2.L丨lLLL on the parsed item, clears history.content and stores that same result in
 * history.meta. When the item's uid is the current user, the entry is marked outgoing with
 * stopNotify set; otherwise direction keeps whatever history already holds. onMessageReady and
 * onProcess both only revoke and broadcast, so no chat or new-message notice is raised here.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import enums.MessageDirection
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.base.util.LogUtil
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMOtherPb
import me.gardavo.venus.module.common.helper.UserSessionHelper
import context.ActionContext

@IMReceiver(itemType = 166)
class IMBusinessCustomBlackQueueMessage(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15834, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }

        //开黑房间发布消息
        val item = IMOtherPb.IMKaiHeiHallMsg.parseFrom(session.message.body)
        LogUtil.log("im_log", "item=" + Iu4e28L_2.L丨lLLL(item))
        history.content = ""
        history.meta = Iu4e28L_2.L丨lLLL(item)
        // Messages from other users leave isOut untouched and set no unread state.
        if (item.uid == UserSessionHelper.currentUid) {
            session.messageBean.stopNotify = true
            history.isOut = MessageDirection.isOut.id
        }
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15832, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15833, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
