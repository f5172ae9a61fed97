package me.venus.lib.im.business.action.custom

import com.google.protobuf.InvalidProtocolBufferException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMMatchRelationPb
import com.googlecode.protobuf.format.Iu4e28L_2

@IMReceiver(itemType = 130)
class IMBusinessCustomTSMasterRejectApprenticeApply(resolver: ActionContext?) : AbstractMessageAction(resolver) {

    var rejectApprenticeApply: IMMatchRelationPb.IMMasterRejectApprenticeApply? = null

    private fun parseRejectApprenticeApply(): IMMatchRelationPb.IMMasterRejectApprenticeApply? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            16166,
            arrayOf(),
            IMMatchRelationPb.IMMasterRejectApprenticeApply::class.java
        )
        if (result.isSupported) {
            return result.result as IMMatchRelationPb.IMMasterRejectApprenticeApply?
        }
        if (null == rejectApprenticeApply) {
            try {
                rejectApprenticeApply = IMMatchRelationPb.IMMasterRejectApprenticeApply
                    .parseFrom(session.message.body)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
        }
        return rejectApprenticeApply
    }

    override fun onInit() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16165,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        rejectApprenticeApply = parseRejectApprenticeApply()
        if(rejectApprenticeApply == null){
            pending = true
            return
        }
        history.meta = Iu4e28L_2.L丨lLLL(rejectApprenticeApply)
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16163,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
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
                16164,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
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
