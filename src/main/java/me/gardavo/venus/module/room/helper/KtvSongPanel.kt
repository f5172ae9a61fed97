package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.module.room.R
import me.gardavo.venus.base.model.chat.RoomKTVInfo

/**
 * The KTV room's song panel: the seat of the user who sings the room's song now (gifts sent while he
 * sings fly to it), marked when he is the song's best singer (MVP).
 */
class KtvSongPanel(val view: View) {

    companion object {
        fun createView(context: Context): View =
            LayoutInflater.from(context).inflate(R.layout.room8_ktv_song_panel, null)
    }

    private val singerView: ImageView = view.findViewById<ImageView>(R.id.room8_ktv_singer)!!
    private val singingView: TextView = view.findViewById<TextView>(R.id.room8_ktv_singing)!!
    private val mvpView: View = view.findViewById<View>(R.id.room8_ktv_mvp)!!
    private var singerUid = 0

    fun bindKtvInfo(info: RoomKTVInfo?) {
        singerUid = info?.uid ?: 0
        singerView.visibility = if (singerUid != 0) View.VISIBLE else View.INVISIBLE
        singingView.setText(if (singerUid != 0) R.string.room8_ktv_singing else R.string.room8_ktv_no_song)
    }

    fun setActive(active: Boolean) {
        view.visibility = if (active) View.VISIBLE else View.GONE
    }

    fun setMvpUid(uid: Int) {
        mvpView.visibility = if (uid != 0 && uid == singerUid) View.VISIBLE else View.GONE
    }

    /** The seat view of this user when he sings now, else null. */
    fun getSeatView(uid: Int): View? = if (uid != 0 && uid == singerUid) singerView else null
}
