/*
 * Relays a KTV grab-mic start push as a broadcast under ROOM_KTV_GRAB_START. The parsed
 * IMChatroomKtvGrabStart goes under "data", its roomId as a string under "group_id", and a fixed
 * chatType of 4.
 */
package me.gardavo.venus.lib.im.business.action.notify

import android.os.Bundle
import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.lib.im.model.IMRoomKTVPb

/**
 * KTV抢麦 IM推送消息
 */
class KtvGrabStartNotify(resolver: ActionContext?) : ImNotifyBase(resolver) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMRoomKTVPb.IMChatroomKtvGrabStart.parseFrom(session.message.body)
        val intent = Bundle()
        intent.putSerializable( "data", message )
        // roomId goes through toString, so receivers read "group_id" as a String, not a number.
        intent.putString("group_id",message.roomId.toString())
        intent.putInt("chatType", 4)
        BroadcastSender.send(intent, "ROOM_KTV_GRAB_START")
    }
}
