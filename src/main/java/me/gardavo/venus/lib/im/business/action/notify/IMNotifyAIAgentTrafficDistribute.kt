/*
 * Handles IM type 588, AI agent traffic routing. After parsing IMAiAgentTrafficDistribute, it
 * discards messages whose session timestamp is more than 5000 ms behind the current server time.
 * The rest are broadcast under ACTION_AI_AGENT_TRAFFIC_DISTRIBUTE, with the message in the "data"
 * extra.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * ID-AI数字人AM消息推送, 导流规则
 */
@IMReceiver(msgType = 588)
class IMNotifyAIAgentTrafficDistribute(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMAiAgentTrafficDistribute.parseFrom(session.message.body) ?: return

        //丢弃过期的消息
        if(ConfigTable.config.getCurrentServerTimeStamp() > session.timestamp + 5 * 1000) {
            // Same five-second rule as the other AI agent handlers. For example, a timestamp of
            // 8000 passes until server time 13000.
            return
        }
        // Extras bundle handed to BroadcastSender, carrying the parsed message as a Serializable.
        val intent = Bundle()
        intent.putSerializable("data", message)
        BroadcastSender.send(intent, "ACTION_AI_AGENT_TRAFFIC_DISTRIBUTE")
    }
}
