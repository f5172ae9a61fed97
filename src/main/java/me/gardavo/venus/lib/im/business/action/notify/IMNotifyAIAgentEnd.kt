/*
 * Handles IM type 589, the AI agent end signal. The parsed IMAiAgentEnd is dropped when the server
 * clock is more than five seconds past the session timestamp. Otherwise it is posted on the
 * "aiAgentEnd" LiveDataBus channel, and if the app is in the foreground a toast naming the agent
 * is also shown.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * ID-AI数字人AM消息推送, 结束语音通话,退出房间
 */
@IMReceiver(msgType = 589)
class IMNotifyAIAgentEnd(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMAiAgentEnd.parseFrom(session.message.body) ?: return
        //丢弃过期的消息
        if(ConfigTable.config.getCurrentServerTimeStamp() > session.timestamp + 5 * 1000) {
            // Age is judged from session.timestamp, not from a field of the message. A timestamp
            // of 20000 is dropped once server time reaches 25001.
            return
        }
        // This is posted before the foreground check, so observers get the event whether or not
        // the toast appears.
        LiveDataBus.getInstance().with<Any>("aiAgentEnd").postValue(message)

        val activityExist = WeApplicationContext.getInstance().isForeground()
        if (activityExist) {
            // 在前台提示 “XXX电量耗尽，已悄悄退出房间”
            AppCommonUtils.showToast("${message.agentName}电量耗尽，已悄悄退出房间")
        }
    }
}
