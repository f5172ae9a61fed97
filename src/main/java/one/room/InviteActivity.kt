package one.room

import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.module.BaseActivity
import me.venus.WeApplicationContext
import me.venus.module.chat.helper.ChatRoomHelper

/**
 * Invites friends into the room the user is in: the room, and the invite that goes out to the
 * user's friends through the room's invite (ChatRoomHelper.openInviteDialog).
 */
class InviteActivity : BaseActivity() {

    override fun getLayoutId(): Int = 0

    override fun init() {
        val room = WeApplicationContext.getInstance().roomSession.roomInfo
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(48, 48, 48, 48)
        column.addView(TextView(this).apply { text = room?.roomName ?: room?.roomId ?: "" })
        column.addView(TextView(this).apply {
            text = "邀请好友"
            setPadding(0, 32, 0, 32)
            setOnClickListener { ChatRoomHelper.openInviteDialog(this@InviteActivity, room) }
        })
        setDefineContentView(column)
    }
}
