package one.room

import android.os.Bundle
import android.text.TextUtils
import java.io.File
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.module.chat.codec.MusicPlayerManager

/**
 * Being a function type, this object can be passed wherever a (RoomMusicInfo?) -> Unit callback is
 * expected.
 */
object RoomMusicRemover : (RoomMusicInfo?) -> Unit {
    fun removeMusic(data: RoomMusicInfo?) {
        data?.run {
            try {
                // If this track is playing, a stop broadcast carrying its path is sent and the
                // file is kept. If nothing is playing, the file is deleted only when isLocal is 0.
                if (MusicPlayerManager.getInstance().isPlaying) {
                    if (TextUtils.equals(MusicPlayerManager.getInstance().currentPath, data.path)) {
                        Bundle().apply {
                            putString("path", data.path)
                            BroadcastSender.sendBroadcast(this, "ROOM_MUSIC_STOP")
                        }
                    }
                } else {
                    if (data.isLocal == 0) {
                        val file = File(data.path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                // Every entry with a matching mid is removed, whichever branch ran. The iterator
                // avoids a ConcurrentModificationException.
                val it: MutableIterator<RoomMusicInfo> = RoomMusicListActivity.musicList().iterator()
                while (it.hasNext()) {
                    val musicInfo = it.next()
                    if (data.mid == musicInfo.mid) {
                        it.remove()
                    }
                }
            } catch (e: Exception) {
                // Any exception is only printed, so the list removal may be left partial.
                e.printStackTrace()
            }
        }
    }

    override fun invoke(data: RoomMusicInfo?) {
        removeMusic(data)
    }
}
