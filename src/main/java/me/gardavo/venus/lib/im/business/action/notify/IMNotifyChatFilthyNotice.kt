/*
 * Handles IM type 538, the chat filter item notice. The parsed IMChatFilthyNotice is posted on the
 * "chatFilthyNotice" channel only when its uid is positive and its notice text is non-empty.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * 聊天过滤道具
 * "IMChatFilthyNotice"
 */
@IMReceiver(msgType = 538)
class IMNotifyChatFilthyNotice(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMChatFilthyNotice.parseFrom(session.message.body) ?: return
        // A uid of 0 or below, or an empty or null notice, drops the message without any signal.
        if (message.uid > 0 && !TextUtils.isEmpty(message.notice)) {
            LiveDataBus.getInstance().with<Any>("chatFilthyNotice").postValue(message)
        }
    }
}
