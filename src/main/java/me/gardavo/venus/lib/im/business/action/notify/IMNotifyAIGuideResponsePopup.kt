/*
 * Handles IM type 591 by parsing the AI guide response popup message. It then broadcasts the
 * message under ACTION_AI_GUIDE_RESPONSE_POPUP, with the message in the "data" extra.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * ID-AI数字人AM消息推送, 引导-响应弹窗
 *  "IMAiGuideResponsePopUp"
 */
@IMReceiver(msgType = 591)
class IMNotifyAIGuideResponsePopup(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        // Unlike the types 587, 588 and 589 handlers, no staleness check runs here, so delayed
        // messages are still broadcast.
        val message = IMOtherPb.IMAiGuideResponsePopUp.parseFrom(session.message.body) ?: return
        val intent = Bundle()
        intent.putSerializable("data", message)
        BroadcastSender.send(intent, "ACTION_AI_GUIDE_RESPONSE_POPUP")
    }
}
