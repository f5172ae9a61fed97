package one.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The room owner's room page opened from the room's menu (INTENT_ROOM_ID): it hands on to the
 * room's settings page with the same room, and goes.
 */
class RoomHost : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent().setClassName(this, "one.room.RoomSettingsActivity")
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}
