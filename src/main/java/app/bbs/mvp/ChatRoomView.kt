/*
 * Declares the room screen contract: it supplies uid and receives room info, join results with a
 * message, and room updates.
 */
package app.bbs.mvp

import me.gardavo.venus.base.mvp.BaseView
import me.gardavo.venus.base.model.chat.RoomInfo

interface ChatRoomView : BaseView {
    val uid:Int
    fun showRoomInfo(roomInfo: RoomInfo?)
    fun showRoomJoin(result:Int,msg:String?,roomInfo: RoomInfo?)
    fun showRoomUpdate(roomInfo: RoomInfo?)
}
