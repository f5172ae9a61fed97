package me.gardavo.venus.module.room.ui.widget

import android.content.Intent
import com.therouter.TheRouter
import cynoZa.RouteConstants
import me.gardavo.venus.base.model.chat.RoomMusicPlaylistInfo
import me.gardavo.venus.module.room.ui.view.RoomChoiceDialog

/**
 * The ways to add songs to the room's music list, offered from its title button: the phone's
 * own songs, the song library (when the room's music settings show it), the user's library, the
 * songs friends shared and the user's collection. A user who can't manage the room's music only
 * gets the last two. Each opens its page for this room (group id) and the playlist shown.
 */
class RoomMusicAddTypeDialog : RoomChoiceDialog() {

    private var canManage = false
    private var showAddMusic = 0
    private var groupId: String? = null
    private var playlistInfo: RoomMusicPlaylistInfo? = null

    fun setCanManage(canManage: Boolean) {
        this.canManage = canManage
    }

    fun setShowAddMusic(showAddMusic: Int) {
        this.showAddMusic = showAddMusic
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setPlaylistInfo(playlistInfo: RoomMusicPlaylistInfo?) {
        this.playlistInfo = playlistInfo
    }

    override fun getTitle(): String = "添加歌曲"

    override fun getChoices(): List<Pair<String, () -> Unit>> {
        val choices = ArrayList<Pair<String, () -> Unit>>()
        if (canManage) {
            choices.add("本地音乐" to { openLocalMusic() })
            if (showAddMusic == 1) {
                choices.add("曲库添加" to { open(RouteConstants.ROOM_MUSIC) })
            }
            choices.add("我的曲库" to { open(RouteConstants.ROOM_MUSIC_MY_PLAYLIST) })
        }
        choices.add("好友分享" to { open(RouteConstants.ROOM_MUSIC_FRIEND_SHARE_LIST) })
        choices.add("我的收藏" to { open(RouteConstants.ROOM_MUSIC_COLLECTION) })
        return choices
    }

    private fun openLocalMusic() {
        val context = activity ?: return
        val intent = Intent().setClassName(context, "one.room.LocalMusicActivity")
        intent.putExtra("group_id", groupId)
        context.startActivity(intent)
    }

    private fun open(path: String) {
        TheRouter.build(path)
            .withString("group_id", groupId)
            .withInt("playlistId", playlistInfo?.id ?: 0)
            .navigation(activity)
    }
}
