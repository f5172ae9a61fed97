package me.venus.module.chat.helper

import android.content.Context
import android.content.Intent
import me.gardavo.venus.base.model.chat.RoomInfo

/** Opens the room's own pages from its menus: its settings (the room owner's panel). */
object ChatHelper3 {

    /** The room's settings page for this room. */
    @JvmStatic
    fun openRoomSettings(context: Context?, roomInfo: RoomInfo?) {
        if (context == null || roomInfo == null) return
        val intent = Intent().setClassName(context, "one.room.RoomSettingsActivity")
        intent.putExtra("INTENT_ROOM_ID", roomInfo.roomId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The room's management panel (its settings page). */
    @JvmStatic
    fun showPanel(context: Context?, roomInfo: RoomInfo?) = openRoomSettings(context, roomInfo)

    /** The room's menu entry for its card: the room's own panel. */
    @JvmStatic
    fun showRoomMenu(context: Context?, roomInfo: RoomInfo?) = openRoomSettings(context, roomInfo)

    /** Invites others to the room: its name and id are sent on through the system's share sheet. */
    @JvmStatic
    fun inviteUser(context: Context?, roomInfo: RoomInfo?) {
        if (context == null || roomInfo == null) return
        val text = "${roomInfo.roomName ?: ""} (${roomInfo.roomId})"
        val intent = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shares the room (the dating room's menu): the same as an invite. */
    @JvmStatic
    fun shareRoom(context: Context?, roomInfo: RoomInfo?) = inviteUser(context, roomInfo)

    /** The chat with the room's owner. */
    @JvmStatic
    fun openChat(context: Context?, roomInfo: RoomInfo?) {
        if (roomInfo == null) return
        com.therouter.TheRouter.build("/chat/c2c").withInt("friendUid", roomInfo.uid).navigation()
    }
}
