/*
 * Handles IM type 587, the AI guide popup shown on room entry. After parsing, messages more than
 * five seconds older than server time are dropped. In the foreground, the message is converted
 * with Iu4e28L_2.L丨lLLL and saved through SpUtil under a device-scoped key. In the background, it
 * is broadcast under ACTION_AI_GUIDE_ENTER_ROOM_POP instead. Each surviving message takes exactly
 * one of these two paths.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import com.googlecode.protobuf.format.Iu4e28L_2
import context.ActionContext
import cynoZa.LocalCacheKeys
import me.gardavo.lib.annotation.im.annotation.IMReceiver
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.system.BroadcastSender
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * 进入房间时,ID-AI数字人AM消息推送, 弹窗
 * "IMAiGuideEnterRoomPopUpWindow"
 */
@IMReceiver(msgType = 587)
class IMNotifyAiGuideEnterRoomPopUpWindow(resolver: ActionContext?) : ImNotifyBase(resolver) {

    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMAiGuideEnterRoomPopUpWindow.parseFrom(session.message.body) ?: return
        //丢弃过期的消息
        if(ConfigTable.config.getCurrentServerTimeStamp() > session.timestamp + 5 * 1000) {
            // Example: a session timestamp of 40000 is kept up to server time 45000 and dropped
            // from 45001.
            return
        }
        val activityExist = WeApplicationContext.getInstance().isForeground()
        if (activityExist) {// 活跃在前台时,保存
            // Every foreground message writes to the same key, so a later one replaces the earlier
            // stored value.
            SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiGuideEnterRoomPop"),
                Iu4e28L_2.L丨lLLL(message)
            )
        } else {// 活跃在后台时,发通知
            // The background path stores nothing; it only sends the broadcast.
            val intent = Bundle()
            intent.putSerializable("data", message)
            BroadcastSender.send(intent, "ACTION_AI_GUIDE_ENTER_ROOM_POP")
        }
    }
}
