/*
 * Shows a white-on-translucent mm:ss label at the top end of the container and counts it down once
 * a second on the main thread. start reads the seconds left from the fragment's view model, reuses
 * or creates the label, and runs the first tick at once; each tick then posts the next until zero.
 * The fragment is held weakly, and a tick that finds it gone calls stop.
 */
package me.gardavo.venus.module.room.helper

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKickProtectFragment
import java.lang.ref.WeakReference

/**
 * The kick-protect game's countdown over the room: the seconds left (the model's countdownState),
 * shown as mm:ss and counted down each second until 0 or stop().
 */
class KickProtectCountdown(
    private val fragmentRef: WeakReference<RoomCenterKickProtectFragment>,
    private val container: ViewGroup?
) {
    private val handler = Handler(Looper.getMainLooper())
    private var label: TextView? = null
    private var secondsLeft = 0L

    fun start() {
        val fragment = fragmentRef.get() ?: return
        secondsLeft = fragment.viewModel.countdownState.value ?: 0L
        // Clears any pending tick so a second start does not run two countdowns side by side.
        handler.removeCallbacks(tick)
        if (label == null && container != null) {
            label = TextView(container.context).apply {
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.argb(0x99, 0, 0, 0))
                setPadding(16, 8, 16, 8)
            }
            container.addView(label, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        tick.run()
    }

    fun stop() {
        handler.removeCallbacks(tick)
        label?.let { container?.removeView(it) }
        label = null
    }

    private val tick = object : Runnable {
        override fun run() {
            if (fragmentRef.get() == null) {
                stop()
                return
            }
            label?.text = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)
            // Example: 125 seconds left shows 02:05; at 0 the label reads 00:00 and no further
            // tick is posted.
            if (secondsLeft <= 0) return
            secondsLeft--
            handler.postDelayed(this, 1000L)
        }
    }
}
