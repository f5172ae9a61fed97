package me.venus.lib.im.business.action.custom

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.base.util.LogUtil
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction
import me.gardavo.venus.lib.im.model.IMOtherPb
import com.googlecode.protobuf.format.Iu4e28L_2

@IMReceiver(itemType = 171)
class IMBusinessCustomTeamCarGroupInvite(resolver: ActionContext?) : AbstractMessageAction(resolver) {
    override fun onInit() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16169,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val item = IMOtherPb.IMTeamCarGroupInvite.parseFrom(session.message.body)
        val json = Iu4e28L_2.L丨lLLL(item)
        LogUtil.log("im_log","item=${Iu4e28L_2.L丨lLLL(item)}")
        history.meta = json
    }

    override fun onMessageReady() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                16167,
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
                16168,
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
