/*
 * Records the answer-exchange send message, item type 143, which starts an exchange between two
 * users. onInit decodes IMAnswerExchangeSend, resolves the other party's uid, and marks the entry
 * outgoing and sent when the current user is the sender, or incoming and unread otherwise. It
 * stores the meta and an ext of "requestId:0", then inserts a tip worded for the sender or for the
 * receiver. IMBusinessCustomAnswerExchangeApply later matches that ext to put the reply content
 * into this record.
 */
package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import enums.MessageDirection
import enums.MessageState
import imstate.MessageStatus
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.lib.im.ImManager
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.module.common.helper.UserSessionHelper
import context.ActionContext

@IMReceiver(itemType = 143)
class IMBusinessCustomAnswerExchangeSend(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onInit() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15817, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        val msg = IMGamePb.IMAnswerExchangeSend.parseFrom(session.message.body)
        // uid is always the counterpart; e.g. fromUid 7, toUid 9 and current user 9 give 7.
        val uid = if (msg?.fromUid == UserSessionHelper.currentUid) {
            msg?.toUid
        } else {
            msg?.fromUid
        }
        // Unlike the apply handler, direction here follows fromUid, the same test that chose uid
        // above.
        if (msg.fromUid == UserSessionHelper.currentUid) {
            history.isOut = MessageDirection.isOut.id
            history.state = MessageState.sent.id
        } else {
            history.isOut = MessageDirection.isReceive.id
            history.setUnread(MessageStatus.unRead.id.toInt())
        }
        history.friendJid = uid.toString()
        history.meta = Iu4e28L_2.L丨lLLL(msg)
        history.ext = msg.requestId.toString() + ":" + 0

        // Both branches insert the same kind of tip for the same uid; only the text differs, first
        // person for the sender and second person for the receiver.
        if (msg.fromUid == UserSessionHelper.currentUid) {
            ChatDbManager.insertTipMessage(31, uid.toString(), "",
                    "我发起了<font color=\"#ffffff\">[交换答案]</font>玩法", "[交换答案]", null, ImManager.getServerTimeMillis(), 200L, true, true, 0)
        } else {
            ChatDbManager.insertTipMessage(31, uid.toString(), "",
                    "对方向你发起了<font color=\"#ffffff\">[交换答案]</font>玩法", "[交换答案]", null, ImManager.getServerTimeMillis(), 200L, true, true, 0)
        }

    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15815, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        notifyChat()
        broadcastMessage()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 15816, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }
}
