/*
 * Turns a hero-war task-finish push into a local chat entry. The server text gets a fixed "点此查看>>"
 * anchor appended, and the result is inserted through ChatDbManager under the room id carried in
 * the message.
 */
package me.gardavo.venus.lib.im.business.action.notify

import com.google.protobuf.InvalidProtocolBufferException
import context.ActionContext
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.lib.im.model.IMOtherPb

/**
 * 斗热血地图-任务完成提示
 */
class HeroWarTaskFinishNotify(resolver: ActionContext?): ImNotifyBase(resolver) {
    @Throws(InvalidProtocolBufferException::class)
    override fun onReceive() {
        val message = IMOtherPb.IMHeroWarTaskFinish.parseFrom(session.message.body)
        // The anchor markup follows a comma and is stored verbatim with the server text.
        var text =  message.msg+", <a href='we://heroWar/screenOpen'>点此查看>></a>"

        // The stored time comes from the local clock, System.currentTimeMillis, not from the
        // server.
        ChatDbManager.getInstance().insertMessage(message.inRoomId.toString(),text,System.currentTimeMillis(),4)
    }

}
