package me.venus.lib.im.business.action.custom

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.db.MsgActionDao
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMMatchRelationPb
import me.gardavo.venus.module.common.helper.UserSessionHelper
import enums.MessageDirection
import imstate.MessageStatus
import com.googlecode.protobuf.format.Iu4e28L_2

@IMReceiver(itemType = 131)
class IMBusinessCustomTSMasterApprenticeRemoveApply(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    var apprenticeRemoveApply: IMMatchRelationPb.IMMasterApprenticeRemoveApply? = null

    private fun sendRefreshBroadcast() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16158,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val bundle = Bundle()
        bundle.putSerializable(
            "serializableMsgHistory",
            history
        )
        BroadcastSender.send(
            bundle,
            "Message_Action_Msg_Refresh"
        )
    }

    private fun parseApprenticeRemoveApply(): IMMatchRelationPb.IMMasterApprenticeRemoveApply? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            16157,
            arrayOf(),
            IMMatchRelationPb.IMMasterApprenticeRemoveApply::class.java
        )
        if (result.isSupported) {
            return result.result as IMMatchRelationPb.IMMasterApprenticeRemoveApply?
        }
        if (null == apprenticeRemoveApply) {
            try {
                apprenticeRemoveApply = IMMatchRelationPb.IMMasterApprenticeRemoveApply
                    .parseFrom(session.message.body)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
        }
        return apprenticeRemoveApply
    }

    /**
     * 替换历史消息
     */
    private fun matchHistory(list: List<MsgHistory>?) {
        if (PatchProxy.proxy(
                arrayOf(
                    list
                ),
                this, changeQuickRedirect,
                false,
                16156,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var find: MsgHistory? = null
        val size = list?.size ?: 0
        for (i in 0 until size) {
            var target: IMMatchRelationPb.IMMasterApprenticeApply? = null
            val item = list!![i]
            try {
                val builder =
                    IMMatchRelationPb.IMMasterApprenticeApply.newBuilder()
                Iu4e28L_2.Ll丨1(item.meta, builder)
                target = builder.build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (target != null && target.applyId == apprenticeRemoveApply!!.applyId) {
                find = item
                break
            }
        }
        find?.run {
            history = this
            meta = Iu4e28L_2.L丨lLLL(apprenticeRemoveApply)
        }
        find?.run {
            sendRefreshBroadcast()
            pending = true
        }
    }

    override fun onInit() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16155,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        apprenticeRemoveApply = parseApprenticeRemoveApply()
        if(apprenticeRemoveApply == null){
            pending = true
            return
        }
        history.meta = Iu4e28L_2.L丨lLLL(apprenticeRemoveApply)
        val me = apprenticeRemoveApply?.uid == UserSessionHelper.currentUid
        if (me) {
            msgAction.unreadCount = if (msgAction.unreadCount - 1 >= 0) msgAction.unreadCount - 1 else 0
            history.setUnread(MessageStatus.read.id)
            history.isOut = MessageDirection.isOut.id
        }
        if (apprenticeRemoveApply?.option == 0) {
            if (!me)
                msgAction.unreadCount =
                    if (msgAction.unreadCount - 1 >= 0) msgAction.unreadCount - 1 else 0
            MsgActionDao.getInstance()
                .findHistories(
                    history.friendJid,
                    itemType,
                    object : MsgActionDao.Callback<List<MsgHistory>> {
                        override fun onError(e: Throwable?) {
                            if (PatchProxy.proxy(
                                    arrayOf(e),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    16161,
                                    arrayOf(Throwable::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            matchHistory(null)
                        }

                        override fun onSuccess(list: List<MsgHistory>?) {
                            if (PatchProxy.proxy(
                                    arrayOf(
                                        list
                                    ),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    16160,
                                    arrayOf(List::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            matchHistory(list)
                        }
                    })
        }

    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16153,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (pending) {
            return
        }
        revokeMessage()
        broadcastMessage()
        notifyNewMessage()
        notifyChat()
    }

    override fun onProcess() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16154,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (pending) {
            return
        }
        revokeMessage()
        broadcastMessage()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
