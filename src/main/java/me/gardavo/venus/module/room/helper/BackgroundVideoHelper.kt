package me.gardavo.venus.module.room.helper

import android.view.ViewGroup
import android.widget.VideoView

/** Plays a room's video background (a skin with a video) in a container, looping, muted. */
class BackgroundVideoHelper(private val container: ViewGroup) {

    private var videoView: VideoView? = null
    private var videoFile: java.io.File? = null

    /** The video file playing now (a skin video kept on the device), or null. */
    fun getVideoFile(): java.io.File? = videoFile

    fun play(url: String?) {
        if (url.isNullOrEmpty()) {
            stop()
            return
        }
        val view = videoView ?: VideoView(container.context).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            videoView = it
        }
        view.setOnPreparedListener { player ->
            player.isLooping = true
            player.setVolume(0f, 0f)
        }
        videoFile = java.io.File(url).takeIf { it.exists() }
        view.setVideoPath(url)
        view.start()
    }

    fun stop() {
        videoView?.stopPlayback()
        videoView?.let { container.removeView(it) }
        videoView = null
        videoFile = null
    }
}
