/*
 * Runs a one-screen voice recorder: the user records up to 60 seconds, plays it back, discards it
 * or confirms it, and the confirmed LocalRecordBean is returned to the caller as the activity
 * result. The screen moves through four states: idle, recording, ready to play and playing. Each
 * state method rewrites the status texts and the progress ring, and rebinds the record button's
 * click listener, so that one button starts, stops, plays or halts playback depending on the last
 * state entered. A single CountdownTimer2, shared through startCountDown and cancelTimer, drives
 * the seconds label for both recording and playback. The view model holds the recorder, the file
 * path, the duration and the submit step.
 */
package one.dislike

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.Permission
import kotlin.math.floor
import me.gardavo.venus.base.model.music.LocalRecordBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.music.R
import me.gardavo.venus.module.music.databinding.ActivityMusicAudioRecordBinding
import me.gardavo.venus.module.music.ui.helper.BlackLoadingObserver
import me.gardavo.venus.module.music.vm.MusicAudioRecordVM

class MusicAudioRecordActivity : BaseMVVMDefineActivity<MusicAudioRecordVM, ActivityMusicAudioRecordBinding>() {

    companion object {
        const val TYPE_KEY = "type"
        const val INFO_KEY = "info"
        const val TYPE_LISTEN = 0
        const val TYPE_RECORD = 1
        const val TEXT_KEY = "text"
        /**
         * Cap on one recording: 60 * 1000 = 60000 ms. It is the length of the record countdown and
         * the full span of the progress ring.
         */
        const val MAX_RECORD_MS = 60 * 1000L
    }


    var mediaPlayHelper: MediaPlayNewHelper = MediaPlayNewHelper(this@MusicAudioRecordActivity)
    var titleBar: TitleBarHelper? = null
    var countDownHelper: CountdownTimer2? = null

    /**
     * Record countdown. When the 60 s run out, onEnd calls resetToPlayReady, so reaching the cap
     * ends the recording the same way a tap on stop does.
     */
    private var recordTimerListener: CountdownTimer2.TickListener = object : CountdownTimer2.TickListener {
        override fun onEnd(dueTime: Long) {
            binding?.tvTime?.text = "${dueTime / 1000}s"
            resetToPlayReady()
        }

        override fun onTick(dueTime: Long, time: Long) {
            // With dueTime 60000 and time 15000, the label reads 45000 / 1000 = 45s.
            val total = dueTime - time
            binding?.tvTime?.text = "${total / 1000}s"
        }
    }

    /**
     * Playback countdown, sized to the recorded duration by playRecording. When it ends, the
     * ready-to-play controls are shown again.
     */
    var playTimerListener: CountdownTimer2.TickListener = object : CountdownTimer2.TickListener {
        override fun onEnd(dueTime: Long) {
            binding?.tvTime?.text = "${dueTime / 1000}s"
            resetPlayUi()
        }

        override fun onTick(dueTime: Long, time: Long) {
            val total = dueTime - time
            binding?.tvTime?.text = "${total / 1000}s"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_audio_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.layout_title_bar))
        titleBar!!.setLeftClick { view: View? -> onBack() }
        // viewModel.mode is compared with TYPE_LISTEN; any other value gets the record title.
        titleBar?.setTitle(if (viewModel.mode == TYPE_LISTEN) R.string.audio_record_title_listen else R.string.audio_record_title_record)
        showIdleState()
        binding?.tvTitle?.text = viewModel.getRecordText()
        // Requests the base permissions plus the microphone up front with no callback. A denial is
        // only reported later, when the user tries to record.
        runRequestPermission(null, *PermissionUtil.getBasePermissions(), Manifest.permission.RECORD_AUDIO)
        val info = viewModel.getRecordResult()
        // A finished recording is handed back to the caller
        info.observe(this) { bean: LocalRecordBean? ->
            if (bean != null) {
                val resultIntent = Intent()
                resultIntent.putExtra(INFO_KEY, bean)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        val bar = super.initImmersionBarNoThrow()
        bar.navigationBarColor(R.color.audio_record_navigation_bar)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
        return bar
    }

    override fun createLoadingObserver(): LoadingObserver {
        return BlackLoadingObserver(this)
    }

    private fun onPermissionResult(it: Permission?) {
        // A null result is ignored; only a permission that is present and not granted shows the
        // toast.
        if (!(it == null || it.granted)) {
            AppCommonUtils.showToast("授权失败，将导致无法录制哦~")
        }
    }

    /**
     * Leaves playback for the ready-to-play state. It stops the player and clears the ring and
     * label, but keeps the recorded file and duration so the clip can be replayed.
     */
    private fun resetPlayUi() {
        mediaPlayHelper.stop(false, false);
        binding?.tvTime?.text = "0s";
        binding?.circleProgress?.setProgress(0f);

        binding?.tvStatus?.text = "点击播放试听";
        // The tip shows whole seconds: a duration of 42500 gives 42500 / 1000 = 42.5, which floor
        // cuts to 42.
        binding?.tvTip?.text = "录制时长" + floor((viewModel.getRecordDuration() / 1000).toDouble()) + "s";
        binding?.btnRecord?.setImageResource(R.mipmap.ic_audio_play);
        binding?.btnRecord?.setBackgroundResource(R.drawable.bg_audio_record_active);
        binding?.btnRecord?.setOnClickListener { v: View -> playRecordClick(v) };

        binding?.btnReset?.visibility = View.VISIBLE
        binding?.btnReset?.setOnClickListener { v: View -> resetRecordClick(v) };

        binding?.btnConfirm?.isEnabled = true;
        binding?.btnConfirm?.setOnClickListener { v: View? -> onControlClick(v) };
    }

    // Starts recording, asking for the microphone permission first if it is missing
    private fun onPlayClick(v: View) {
        val bool = ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO)
        if (bool != PackageManager.PERMISSION_GRANTED) {
            // The callback only reports a denial. Recording does not start here, so the user has
            // to tap again once access is granted.
            runRequestPermission(BaseActivity.PermissionCallback { onPermissionResult(it) }, *PermissionUtil.getBasePermissions(), Manifest.permission.RECORD_AUDIO)
            return
        } else {
            showRecording()
            viewModel.startRecord(v)
        }
    }

    private fun onControlClick(v: View?) {
        // The finished bean comes back through the getRecordResult observer registered in
        // initView, which sets the result and closes the screen.
        viewModel.submitRecord(v);
    }

    /**
     * Bound to the record button while playing. It stops the player and the playback countdown.
     */
    private fun onResetPlayClick(v: View?) {
        resetPlayUi();
        cancelTimer();
    }

    // Stops recording and shows the preview controls
    private fun resetToPlayReady() {
        viewModel.stopRecord()
        // The duration is read from how long the progress ring has been animating, so
        // showRecording must have started the ring before this runs. A missing binding records 0.
        viewModel.setRecordDuration(binding?.circleProgress?.animRunTime ?: 0f)
        binding?.tvTime?.text = "0s"
        binding?.circleProgress?.setProgress(0f)
        binding?.tvStatus?.text = "点击播放试听";
        binding?.tvTip?.text = "录制时长" + floor((viewModel.getRecordDuration() / 1000).toDouble()) + "s"
        binding?.btnRecord?.setImageResource(R.mipmap.ic_audio_play);
        binding?.btnRecord?.setBackgroundResource(R.drawable.bg_audio_record_active);
        binding?.btnRecord?.setOnClickListener { v: View -> playRecordClick(v) };

        binding?.btnReset?.visibility = View.VISIBLE
        binding?.btnReset?.setOnClickListener { v: View -> resetRecordClick(v) }

        binding?.btnConfirm?.isEnabled = true
        binding?.btnConfirm?.setOnClickListener { v: View -> onControlClick(v) }
    }

    /**
     * Idle state: the ring is restyled and emptied, the reset button is hidden and confirm is
     * disabled until a recording exists.
     */
    private fun showIdleState() {
        binding?.tvTime?.text = "0s"
        binding?.tvStatus?.text = "点击录音"
        binding?.tvTip?.text = "点击正式开始录音，不需要长按"
        binding?.circleProgress?.setStrokeWidth(DensityUtil.dpToPx(4F).toFloat())
        binding?.circleProgress?.setColor(ContextCompat.getColor(context, R.color.audio_record_progress))
        binding?.circleProgress?.progress = 0f
        binding?.btnReset?.visibility = View.GONE

        binding?.btnRecord?.setImageResource(R.mipmap.ic_audio_record)
        binding?.btnRecord?.setBackgroundResource(R.drawable.bg_audio_record_idle)
        binding?.btnRecord?.setOnClickListener { v: View -> startRecordClick(v) }
        binding?.btnConfirm?.isEnabled = false
    }

    private fun resetRecordClick(v: View?) {
        resetRecord();
    }

    /**
     * Discards the recording. It zeroes the duration, stops the countdown, resets the player and
     * stops the recorder before returning to idle.
     */
    private fun resetRecord() {
        viewModel.setRecordDuration(0F)
        cancelTimer()
        mediaPlayHelper.reset();
        viewModel.stopRecord()
        showIdleState()
    }

    private fun playRecordClick(v: View?) {
        playRecording();
    }

    private fun playRecording() {
        // Playback can end through onPlayComplete or through the playback countdown's onEnd. Both
        // paths reach resetPlayUi.
        mediaPlayHelper.play(viewModel.getRecordPath(), null, { onPlayComplete() }, 0)
        // Starts the ring at the recorded share of the 60 s span, for example 30000 / 60000 = 0.5
        // for a 30 s clip.
        binding?.circleProgress?.startAnim(MAX_RECORD_MS, (viewModel.getRecordDuration() / MAX_RECORD_MS).toFloat())
        startCountDown(viewModel.getRecordDuration().toLong(), playTimerListener)
        binding?.tvStatus?.text = "播放中";
        binding?.tvTip?.text = "录制时长" + floor((viewModel.getRecordDuration() / 1000).toDouble()) + "s"
        binding?.btnRecord?.setImageResource(R.mipmap.ic_audio_stop);
        binding?.btnRecord?.setBackgroundResource(R.drawable.bg_audio_record_active);
        binding?.btnRecord?.setOnClickListener { v: View -> onResetPlayClick(v) }

        binding?.btnReset?.visibility = View.VISIBLE
        // During playback the reset button discards the whole recording, not just the playback.
        binding?.btnReset?.setOnClickListener { v: View -> resetPlayClick(v) }

        binding?.btnConfirm?.isEnabled = true
        binding?.btnConfirm?.setOnClickListener { v: View -> onControlClick(v) }

    }

    private fun onPlayComplete() {
        resetPlayUi()
        cancelTimer()
    }

    private fun resetPlayClick(v: View?) {
        resetRecord()
    }

    private fun startCountDown(dueTime: Long, listener: CountdownTimer2.TickListener?) {
        // Cancelling first means a record countdown and a playback countdown never tick at the
        // same time. The timer object is created on first use and reused after that.
        cancelTimer()
        if (countDownHelper == null) countDownHelper = CountdownTimer2()
        countDownHelper!!.setDuration(dueTime).setInterval(1000).setListener(listener)
        countDownHelper!!.start()
    }

    private fun startRecordClick(v: View) {
        onPlayClick(v)
    }

    private fun showRecording() {
        // A full-length ring animation whose elapsed time later becomes the recorded duration in
        // resetToPlayReady.
        binding?.circleProgress?.startAnim(MAX_RECORD_MS, 1f)
        binding?.tvStatus?.text = "录音中..."
        binding?.tvTip?.text = "点击结束录音"
        binding?.btnRecord?.setImageResource(R.mipmap.ic_audio_record)
        binding?.btnRecord?.setBackgroundResource(R.drawable.bg_audio_record_active)
        binding?.btnReset?.visibility = View.GONE
        // The record countdown always starts at MAX_RECORD_MS, whatever was played or recorded
        // before.
        startCountDown(MAX_RECORD_MS, recordTimerListener)
        // Rebound so that the next tap on the same button ends the recording.
        binding?.btnRecord?.setOnClickListener { v: View -> stopRecordClick(v) }
        binding?.btnConfirm?.isEnabled = false
    }

    private fun stopRecordClick(v: View?) {
        // resetToPlayReady reads the ring's run time before the countdown is cancelled.
        resetToPlayReady()
        cancelTimer()
    }

    private fun cancelTimer() {
        // Only a running timer is cancelled, so this is harmless before the first countdown and
        // after one has ended.
        if (countDownHelper != null && countDownHelper!!.isRunning()) countDownHelper!!.cancel()
    }

    /**
     * Teardown stops the countdown first so no tick touches the views, then frees the player and
     * stops any recording still in progress.
     */
    override fun releaseResources() {
        cancelTimer()
        mediaPlayHelper?.release()
        viewModel?.stopRecord()
    }
}
