/*
 * Shows a full-screen video for one media item: it downloads the file, plays it, and closes itself
 * when playback ends, fails or runs too long. bind picks the URL and starts a VideoCacheLoader.
 * The loader's callback starts the player and arms an 11 s auto-close timer. The player callbacks
 * set in initView close the holder on completion or error and report errors. A main-thread handler
 * holds both the timer and a once-per-second state log, and release cancels them, detaches the
 * view, releases the player and deletes the temporary copy.
 */
package me.gardavo.venus.base.util.aniegg

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import java.util.Locale
import me.venus.WeApplicationContext
import me.gardavo.venus.base.AppResources
import me.gardavo.venus.base.util.AnalyticsLog
import me.gardavo.venus.base.util.CacheFiles
import me.gardavo.venus.base.view.FullScreenGSYVideoPlayer
import me.gardavo.venus.base.view.NormalScreenGSYVideoPlayer
import me.gardavo.venus.module.common.helper.VideoCacheLoader
import me.prilatec.lib.analyze.AnalyzeReporter

class VideoPlayerHolder : BaseMediaHolder(), View.OnClickListener {
    /**
     * Time in milliseconds from the start of playback in onLoaded until onAutoHideTimeout closes
     * the holder; the completion and error callbacks cancel it first.
     */
    private val autoHideDelayMs = 11000L

    /**
     * Uses the main looper, so the timer and the state log both run on the UI thread alongside the
     * player calls.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { onAutoHideTimeout() }

    /**
     * Logs player state, position and the manager's playing flag, then posts itself again 1000 ms
     * later, so one post from bind keeps it running once a second.
     */
    private val stateLogRunnable = object : Runnable {
        override fun run() {
            player?.let {
                val state = it.currentState
                val progress = it.currentPositionWhenPlaying
                val isPlaying = it.gsyVideoManager?.isPlaying

                AnalyticsLog.d("wx", "🚨 状态追踪 -> state: $state, isPlaying: $isPlaying, 进度: $progress ms")
            }

            // The loop ends only once rootView is null; release also removes any pending post
            // directly.
            if (rootView != null) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    // Closes the holder when playback has not finished within the delay.
    private fun onAutoHideTimeout() {
        cancelAutoHide()
        this.finishAfter(10L)
    }

    var player: FullScreenGSYVideoPlayer? = null

    var loader: VideoCacheLoader? = null

    var url: String? = null

    var closeView: View? = null

    var coverImage: ImageView? = null

    var thumbImage: ImageView? = null

    /**
     * Removes any pending timeout before posting, so repeated calls leave a single timer counting
     * the full 11000 ms from the latest call.
     */
    private fun rescheduleAutoHide() {
        cancelAutoHide()
        handler.postDelayed(hideRunnable, autoHideDelayMs)
    }

    private fun cancelAutoHide() {
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * Tears down in order: pending tasks, the download, the view, the player callbacks, then the
     * temporary playable copy. It can run twice (onClick, then close), so each step checks for
     * null or existence first.
     */
    override fun release() {
        this.rootView?.removeCallbacks(this.delayedTask)
        handler.removeCallbacks(stateLogRunnable)

        this.loader?.let {
            it.cancel()
        }
        // rootView is cleared only when it has a parent; an unattached view is kept and reused by
        // the next initView.
        this.rootView?.let {
            it.parent?.let { parent ->
                (parent as ViewGroup).removeView(rootView)
                this.rootView = null
            }
        }

        this.player?.let {
            it.setVideoAllCallBack(null)
            // The player is released only while the shared manager still reports this player as
            // its listener, so playback owned by another player is not stopped.
            if (it.gsyVideoManager?.listener() == it) {
                it.release()
            }
        }
        this.cacheFile?.let {
            if (it.exists()) {
                it.delete()
            }
        }

        this.cacheFile = null
        cancelAutoHide()

    }

    override fun getViewType(): Int {
        return 12
    }

    override fun getLayoutRes(): Int {
        return AppResources.BindingVariables.video_player_holder
    }

    /**
     * Inflates and looks up views only on the first call. The callback is set again on every call,
     * replacing the previous one.
     */
    override fun initView(context: Context?) {
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(context)
                    .inflate(getLayoutRes(), host.getContainer() as ViewGroup, false)
            this.player = rootView?.findViewById(AppResources.IdRes.video_player)
            this.thumbImage = rootView?.findViewById(AppResources.IdRes.iv_thumb)
            this.coverImage = rootView?.findViewById(AppResources.IdRes.iv_cover)
            this.closeView = rootView?.findViewById(AppResources.IdRes.btn_close)

            this.closeView?.setOnClickListener(this)
        }

        // With looping off, reaching the end triggers onAutoComplete, which closes the holder
        // after 10 ms.
        this.player?.isLooping = false
        this.player?.setVideoAllCallBack(object : NormalScreenGSYVideoPlayer.SimpleVideoCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                AnalyticsLog.d("wx", "video complete")
                cancelAutoHide()
                this@VideoPlayerHolder.finishAfter(10L)
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
                cancelAutoHide()
                this@VideoPlayerHolder.finishAfter(10L)
                // Integer.MIN_VALUE marks a missing code and is printed as "none".
                val whatCode = player?.lastErrorWhat ?: Integer.MIN_VALUE
                val extraCode = player?.lastErrorExtra ?: Integer.MIN_VALUE
                val whatLabel = if (whatCode == Integer.MIN_VALUE) "none" else whatCode.toString()
                val extraLabel = if (extraCode == Integer.MIN_VALUE) "none" else extraCode.toString()
                // Keeps only non-blank String arguments, e.g. ("io", "", 3) gives "io".
                val detail = objects.asSequence()
                        .filterIsInstance<String>()
                        .filter { it.isNotBlank() }
                        .joinToString(";")
                AnalyticsLog.d(
                        "wx",
                        "video error, what=$whatLabel, extra=$extraLabel, detail=$detail"
                )
                // Example payload: "type:video h264,url:<url>,what:1,extra:none"; the ",detail:"
                // part is added only when detail is non-empty.
                AnalyzeReporter.getInstance().report("giftPlay", buildString {
                    append("type:video h264,")
                    append("url:")
                    append(this@VideoPlayerHolder.url)
                    append(",what:")
                    append(whatLabel)
                    append(",extra:")
                    append(extraLabel)
                    if (detail.isNotEmpty()) {
                        append(",detail:")
                        append(detail)
                    }
                }
                )
            }
        })
    }

    override fun bind(context: Context?, item: AdapterItem.MediaItem?) {
        if (item != null) {
            // sizeMode 1 makes the player a square whose sides equal the screen width.
            if (item.sizeMode == 1) {
                this.player?.layoutParams?.let {
                    it.width = WeApplicationContext.getInstance().screenWidth
                    it.height = WeApplicationContext.getInstance().screenWidth
                    this.player?.layoutParams = it
                }
            }
        }
        // An empty or null primaryUrl falls back to fallbackUrl, which may itself be null.
        this.url = if (!TextUtils.isEmpty(item?.primaryUrl)) item?.primaryUrl else item?.fallbackUrl

        // Only URLs containing ".h264" in any case are played, e.g. "a.H264" continues and "a.mp4"
        // returns. A null URL is not filtered here and still reaches the loader.
        if (this.url != null && !this.url!!.lowercase(Locale.ROOT).contains(".h264")) {
            return
        }
        loadImages(item, this.thumbImage, this.coverImage, null)
        this.player?.resetLastError()
        this.loader = VideoCacheLoader(context, this.url, VideoCacheLoader.LoaderOptions(), object : VideoCacheLoader.LoadListener {
            override fun onLoaded(s: String?, file: File?) {
                // A missing download closes the holder without starting playback or the timer.
                if (file == null || !file.exists()) {
                    this@VideoPlayerHolder.finishAfter(10L)
                    return
                }

                // Plays the playable copy when one is made; otherwise it plays the downloaded file
                // directly. Only the copy is deleted in release.
                this@VideoPlayerHolder.cacheFile = CacheFiles.createPlayableCopy(url, file)
                if (this@VideoPlayerHolder.cacheFile != null) {
                    this@VideoPlayerHolder.player?.setUp(Uri.fromFile(this@VideoPlayerHolder.cacheFile).toString(), false, "")
                    this@VideoPlayerHolder.player?.startPlayLogic()
                } else {
                    this@VideoPlayerHolder.player?.setUp(Uri.fromFile(file).toString(), false, "")
                    this@VideoPlayerHolder.player?.startPlayLogic()
                }
                rescheduleAutoHide()
            }
        })

        this.loader?.start()

        // Logs the playback state every second while the view exists.
        handler.removeCallbacks(stateLogRunnable)
        // Any earlier loop is removed first, so rebinding never runs two log loops.
        if (this.rootView != null) {
            handler.postDelayed(stateLogRunnable, 1000)
        }

    }

    /**
     * Tears down resources before closing the holder.
     */
    override fun onClick(view: View?) {
        this.release()
        this.close()
    }

    /**
     * For example "VideoPlayerHolder:null" before any URL is bound.
     */
    override fun describe(): String {
        return VideoPlayerHolder::class.java.simpleName.toString() + ":" + this.url
    }
}
