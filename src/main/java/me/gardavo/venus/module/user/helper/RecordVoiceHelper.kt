/*
 * Builds a small recorder panel in code and drives one MediaRecorder and one MediaPlayer through
 * it. prepare must run first to create the views; until then getView returns null and text updates
 * are skipped through the nullable fields. onActionClick starts a recording into a per-user file,
 * the tick runnable counts down on the main thread and calls stop at maxDuration, and stop sets
 * the path and seconds that the complete button hands to the listener. release, shared by reset
 * and the observer from init, frees the recorder, player and pending ticks.
 */
package me.gardavo.venus.module.user.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils

/**
 * A recorder panel for a short voice (the singer certification's a cappella): a tap starts recording, another
 * stops it (or the longest time does), "完成" hands the file and its length in seconds on; "试听" plays it when
 * playing is enabled. The recorder is released with its page.
 */
class RecordVoiceHelper(private val activity: Activity) {

    interface OnCompleteListener {
        fun onCompleteClick(voiceUrl: String, duration: Int)
    }

    private var root: LinearLayout? = null
    private var stateText: TextView? = null
    private var actionButton: TextView? = null
    private var playButton: TextView? = null
    private var completeButton: TextView? = null
    /**
     * Longest recording in milliseconds; the default allows 60 seconds.
     */
    private var maxDuration = 60_000L
    private var countdownVisible = true
    private var playEnabled = true
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var path: String? = null
    private var startTime = 0L
    /**
     * Whole seconds of the last recording, set by stop and cleared by reset.
     */
    private var seconds = 0
    private var listener: OnCompleteListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val elapsed = System.currentTimeMillis() - startTime
            // The tick runs about once a second, so the recording stops on the first tick at or
            // past the limit.
            if (elapsed >= maxDuration) {
                stop()
                return
            }
            if (countdownVisible) {
                // Remaining time is shown in whole seconds rounded down: 12.4 s into a 60 s limit
                // shows 47.
                stateText?.text = "录音中 剩余" + (maxDuration - elapsed) / 1000 + "秒"
            }
            handler.postDelayed(this, 1000)
        }
    }

    /** Releases the recorder and player when the page ends. */
    fun init(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
            }
        })
    }

    fun setMaxDuration(millis: Long) {
        maxDuration = millis
    }

    fun setCountdownVisible(visible: Boolean) {
        countdownVisible = visible
    }

    fun setPlayEnabled(enabled: Boolean) {
        playEnabled = enabled
    }

    /** Builds the panel. */
    fun prepare() {
        val panel = LinearLayout(activity)
        panel.orientation = LinearLayout.VERTICAL
        panel.gravity = Gravity.CENTER_HORIZONTAL
        stateText = TextView(activity)
        actionButton = TextView(activity).apply { setOnClickListener { onActionClick() } }
        playButton = TextView(activity).apply { text = "试听"; setOnClickListener { play() } }
        completeButton = TextView(activity).apply {
            text = "完成"
            // Hands on "" when no file is kept; only stop makes this button visible, and only when
            // a path was kept.
            setOnClickListener { listener?.onCompleteClick(path ?: "", seconds) }
        }
        for (view in arrayOf(stateText, actionButton, playButton, completeButton)) {
            view?.setPadding(0, 16, 0, 16)
            panel.addView(view)
        }
        root = panel
        // reset sets the starting texts and hides the play and complete buttons.
        reset()
    }

    fun setMargin(left: Int, top: Int, bottom: Int) {
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, 0, bottom)
        root?.layoutParams = params
    }

    fun setOnCompleteClickListener(listener: OnCompleteListener) {
        this.listener = listener
    }

    fun getView(): View? = root

    /** Back to the start: no recording kept. */
    fun reset() {
        release()
        path = null
        seconds = 0
        stateText?.text = "点击开始录制清唱"
        actionButton?.text = "开始录音"
        playButton?.visibility = View.GONE
        completeButton?.visibility = View.GONE
    }

    private fun onActionClick() {
        // A tap while recording stops it.
        if (recorder != null) {
            stop()
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // The tap ends here; once permission is granted, another tap starts recording.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            return
        }
        // Drops any earlier path and player before a new recording begins.
        reset()
        val file = ImageUtils.buildFilePath(UserSessionHelper.getUserId(), "singer", ".aac")
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // The partly set up recorder is freed; path stays null from reset, so nothing is
            // offered.
            release()
            AppCommonUtils.showToast("录音失败，请检查麦克风权限")
            return
        }
        path = file
        startTime = System.currentTimeMillis()
        actionButton?.text = "停止录音"
        stateText?.text = "录音中"
        handler.post(tick)
    }

    private fun stop() {
        handler.removeCallbacks(tick)
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // after a very short tap; the path is then dropped so the file is not offered.
            recorder?.stop()
        } catch (e: RuntimeException) {
            path = null
        }
        recorder?.release()
        recorder = null
        // Truncated to whole seconds: 3.8 s gives 3.
        seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        actionButton?.text = "重新录音"
        stateText?.text = if (path == null) "录音太短，请重新录制" else "已录制" + seconds + "秒"
        playButton?.visibility = if (playEnabled && path != null) View.VISIBLE else View.GONE
        completeButton?.visibility = if (path != null) View.VISIBLE else View.GONE
    }

    private fun play() {
        // Releases any earlier player first, so only one plays at a time.
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                prepare()
                start()
            } catch (e: Exception) {
                AppCommonUtils.showToast("播放失败")
            }
        }
    }

    /**
     * Both references are nulled, so calling this again does no more.
     */
    private fun release() {
        handler.removeCallbacks(tick)
        recorder?.release()
        recorder = null
        player?.release()
        player = null
    }
}
