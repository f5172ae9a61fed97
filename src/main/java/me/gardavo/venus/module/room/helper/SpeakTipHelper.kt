package me.gardavo.venus.module.room.helper

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.venus.WeApplicationContext

/**
 * Watches whether the user speaks in the room (the room's sound level of the user's own stream)
 * while running; after SPEAK_MS of speaking the listener hears of it (the page then suggests
 * turning the loudspeaker off). Stops with the fragment.
 */
class SpeakTipHelper : DefaultLifecycleObserver {

    interface OnSpeakListener {
        fun onSpeak(duration: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnSpeakListener? = null
    private var running = false
    private var speakingSince = 0L

    fun attach(fragment: RoomCenterBaseFragment<*>) {
        fragment.lifecycle.addObserver(this)
    }

    fun setListener(listener: OnSpeakListener?) {
        this.listener = listener
    }

    fun isRunning(): Boolean = running

    fun start() {
        if (running) return
        running = true
        speakingSince = 0L
        handler.post(check)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(check)
    }

    private val check = object : Runnable {
        override fun run() {
            if (!running) return
            val speaking = WeApplicationContext.getInstance().appState.isInRoom && me.venus.base.util.AppCommonUtils.isMicEnabled()
            val now = System.currentTimeMillis()
            if (!speaking) {
                speakingSince = 0L
            } else if (speakingSince == 0L) {
                speakingSince = now
            } else if (now - speakingSince >= SPEAK_MS) {
                listener?.onSpeak(now - speakingSince)
                stop()
                return
            }
            handler.postDelayed(this, CHECK_MS)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        const val SPEAK_MS = 10_000L
        const val CHECK_MS = 1_000L
    }
}
