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

@IMReceiver(itemType = 121)
class IMBusinessCustomTSMasterApprenticeApply(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    var apprenticeApply: IMMatchRelationPb.IMMasterApprenticeApply? = null

    private fun sendRefreshBroadcast() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16148,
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

    private fun parseApply(): IMMatchRelationPb.IMMasterApprenticeApply? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            16147,
            arrayOf(),
            IMMatchRelationPb.IMMasterApprenticeApply::class.java
        )
        if (result.isSupported) {
            return result.result as IMMatchRelationPb.IMMasterApprenticeApply?
        }
        if (null == apprenticeApply) {
            try {
                apprenticeApply = IMMatchRelationPb.IMMasterApprenticeApply
                    .parseFrom(session.message.body)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
        }
        return apprenticeApply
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
                16146,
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
            if (target != null && target.applyId == apprenticeApply!!.applyId) {
                find = item
                break
            }
        }

        find?.run {
            history = this
            meta = Iu4e28L_2.L丨lLLL(apprenticeApply)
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
                16145,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        apprenticeApply = parseApply()
        if(apprenticeApply == null){
            pending = true
            return
        }
        history.meta = Iu4e28L_2.L丨lLLL(apprenticeApply)
        val me = apprenticeApply?.uid == UserSessionHelper.currentUid
        if (me) {
            msgAction.unreadCount = if (msgAction.unreadCount - 1 >= 0) msgAction.unreadCount - 1 else 0
            history.setUnread(MessageStatus.read.id)
            history.isOut = MessageDirection.isOut.id
        }
        if (apprenticeApply?.option == 0) {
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
                                    16151,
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
                                    16150,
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
                16143,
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
                16144,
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
