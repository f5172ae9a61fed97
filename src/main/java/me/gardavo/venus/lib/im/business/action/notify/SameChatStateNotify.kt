/*
 * Parses the peer online-state push for same-level chat and posts the IMSameChatState on the
 * "chatStateOnline" LiveDataBus channel. No filtering or age check is applied.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 *同等级聊天-对方在线状态
 */
class SameChatStateNotify(resolver: ActionContext?): ImNotifyBase(resolver) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val data = IMOtherPb.IMSameChatState.parseFrom(session.message.body)
        LiveDataBus.getInstance().with<Any>("chatStateOnline").postValue(data)
    }

}
