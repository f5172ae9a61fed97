/*
 * Decodes a gift-certificate gift-effect push and posts the message's uids to the
 * "pkGiftEffectShow" LiveDataBus channel. This happens only when the type field equals 2; every
 * other type is ignored.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * PK打赏时是否全房可见
 * [IMOtherPb.IMUserGiftCertificateGiftEffect]
 */
class GiftEffectNotify(resolver: ActionContext?) : ImNotifyBase(resolver) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val data = IMOtherPb.IMUserGiftCertificateGiftEffect.parseFrom(session.message.body)
        if (data == null) return
        if (data.type == 2){
            // Observers receive the uids list only, not the whole message.
            LiveDataBus.getInstance().with<Any>("pkGiftEffectShow").postValue(data.uids)
        }

    }


}
