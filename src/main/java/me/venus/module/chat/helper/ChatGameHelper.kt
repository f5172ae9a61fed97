/*
 * Starts the game category screen, looked up by class name, with the room id and game id as
 * extras; both are null when no room is given.
 */
package me.venus.module.chat.helper

import android.content.Context
import android.content.Intent
import me.gardavo.venus.base.model.chat.RoomInfo

/** Opens the room's games: the game categories, for the room's current game. */
object ChatGameHelper {

    @JvmStatic
    fun openGame(context: Context?, roomInfo: RoomInfo?) {
        if (context == null) return
        val intent = Intent().setClassName(context, "one.room.GameCategoryActivity")
        intent.putExtra("INTENT_ROOM_ID", roomInfo?.roomId)
        intent.putExtra("gameId", roomInfo?.gameInfo?.gameId)
        // Android refuses to start an activity from a non-activity context unless it is given a
        // new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
