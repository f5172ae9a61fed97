/*
 * Handles IM type 556, the AI image generation result. The parsed IMAiImgResult is posted
 * unchanged on the "aiImageResult" LiveDataBus channel.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * ID-AI数字人AM消息推送, Ai数字人-图库生成结果
 *  "IMAiImgResult"
 */
@IMReceiver(msgType = 556)
class IMNotifyAIImgResult(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMAiImgResult.parseFrom(session.message.body) ?: return
        // No age or field check runs here, so every successfully parsed result reaches the
        // channel.
        LiveDataBus.getInstance().with<Any>("aiImageResult").postValue(message)
    }
}
