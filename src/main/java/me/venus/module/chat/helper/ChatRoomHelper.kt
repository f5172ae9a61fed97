package me.venus.module.chat.helper

import android.content.Context
import android.content.Intent
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.WeApplicationContext

/** The room as the chat side keeps it: the room's latest info, and inviting friends into it. */
object ChatRoomHelper {

    /** The room's info changed (head refreshed): the room session keeps the new one. */
    @JvmStatic
    fun updateRoomInfo(roomInfo: RoomInfo?) {
        if (roomInfo != null) {
            WeApplicationContext.getInstance().roomSession.roomInfo = roomInfo
        }
    }

    /** The room the user is in now, or null. */
    @JvmStatic
    fun getCurrentRoom(): RoomInfo? = ChatHelper.getCurrentRoom()

    /** A room just created or entered becomes the current one. */
    @JvmStatic
    fun setCurrentRoom(roomInfo: RoomInfo?) {
        WeApplicationContext.getInstance().roomManager.roomInfo = roomInfo
    }

    /** Picks friends to invite into this room (the receiver chooser, with the room). */
    @JvmStatic
    fun openInviteDialog(context: Context?, roomInfo: RoomInfo?) {
        if (context == null || roomInfo == null) return
        val intent = Intent().setClassName(context, "one.room.ChooseReceiverActivity")
        intent.putExtra("INTENT_ROOM_ID", roomInfo.roomId)
        intent.putExtra("fromType", 1)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
