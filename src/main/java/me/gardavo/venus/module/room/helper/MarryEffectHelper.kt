/*
 * Shows a full-size image over the container and removes it after SHOW_MS. showEffect reuses the
 * image view while one is attached, loads the new URL into it and restarts the removal timer.
 */
package me.gardavo.venus.module.room.helper

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomInfo

/** The wedding's effect over the room (its picture at marryUrl), shown for SHOW_MS and then gone. */
class MarryEffectHelper(private val container: ViewGroup) {

    private val handler = Handler(Looper.getMainLooper())
    private var effectView: ImageView? = null

    fun showEffect(info: RoomInfo.MarryInfo) {
        // A wedding with no URL shows nothing and leaves any running effect and timer as they are.
        val url = info.getMarryUrl() ?: return
        val view = effectView ?: ImageView(container.context).also {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            effectView = it
        }
        ImageLoader.load(view, url)
        // Clearing every pending message restarts the timer, so a second effect within five
        // seconds stays up a full 5000 ms from its own start.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ dismiss() }, SHOW_MS)
    }

    fun dismiss() {
        effectView?.let { container.removeView(it) }
        effectView = null
    }

    companion object {
        const val SHOW_MS = 5000L
    }
}
