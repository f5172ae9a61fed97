package me.gardavo.venus.module.room.helper

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment

/**
 * The lyric of the grab round's song in the song card: the upper half's lyric while it is sung, then, once its time
 * has run (from [start]), the lower half's until its time has run too; [stop] holds the lyric where it is.
 * [maxLines] lines show at once.
 */
class KTVGrabLyricUIHelper(private val lyricView: View?, private val maxLines: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var fragment: RoomCenterKTVGrabFragment? = null
    private var lowerLyric: String? = null
    private var upperTime: Long = 0
    private var lowerTime: Long = 0
    private var started = false
    private val showLower = Runnable {
        show(lowerLyric)
        handler.postDelayed(clear, lowerTime)
    }
    private val clear = Runnable { show(null) }

    fun setFragment(fragment: RoomCenterKTVGrabFragment?) {
        this.fragment = fragment
    }

    fun setLyrics(upperLyric: String?, upperTime: Long?, lowerLyric: String?, lowerTime: Long?) {
        stopTimers()
        this.lowerLyric = lowerLyric
        this.upperTime = upperTime ?: 0
        this.lowerTime = lowerTime ?: 0
        show(upperLyric)
        if (started) {
            handler.postDelayed(showLower, this.upperTime)
        }
    }

    fun start() {
        started = true
    }

    fun stop() {
        started = false
        stopTimers()
    }

    private fun stopTimers() {
        handler.removeCallbacks(showLower)
        handler.removeCallbacks(clear)
    }

    private fun show(lyric: String?) {
        if (fragment?.isAdded == false) return
        (lyricView as? TextView)?.let {
            it.maxLines = maxLines
            it.text = lyric
        }
    }
}
