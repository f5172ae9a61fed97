/*
 * start() opens a MediaRecorder on a new timestamped .m4a file, registers with RecordManager and
 * schedules tick every 100 ms on the main looper. tick reports progress and calls stopRecord once
 * maxDuration has passed; stopRecord and release both stop the recorder, free it and unregister
 * it, but only stopRecord reports a result. The setters apply to the recording started after them.
 * minDuration and maxDuration are in milliseconds, since both are compared with differences of
 * elapsedRealtime.
 */
package me.gardavo.venus.lib.web;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

import me.gardavo.venus.base.model.app.JSRecord;
import me.gardavo.venus.lib.record.RecordManager;
import me.venus.base.util.AppCommonUtils;

/**
 * A voice recorder over the platform's MediaRecorder (AAC in an MP4 file). Its callback hears
 * 201 when a recording starts (status 0, or 1 when it could not start) and 202 when it ends
 * (status 0 with the recorded file, or 1 when it was shorter than the minimum); process() gets the
 * share of the maximum length recorded so far.
 */
public class AudioRecorder {

    public static final int EVENT_START = 201;
    public static final int EVENT_RESULT = 202;

    public interface RecorderCallback {
        void process(double progress);

        void result(int event, int status, String message, JSRecord record);
    }

    private final Context context;
    private final RecorderCallback callback;
    /**
     * Main-looper handler, so tick, and with it process() and the automatic stop, run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private boolean showTip = true;
    private boolean autoPlay;
    private long minDuration;
    private long maxDuration;
    private String savePath;
    private String path;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops the loop once the recorder is gone, for a tick that runs after a stop.
            if (mediaRecorder == null) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // A maxDuration of zero or less means no limit; the recording then runs until stopped.
            if (maxDuration > 0 && elapsed >= maxDuration) {
                stopRecord();
                return;
            }
            // With maxDuration 60000 and 15000 ms elapsed this reports 0.25; with no limit it
            // always reports 0.
            callback.process(maxDuration > 0 ? (double) elapsed / maxDuration : 0);
            handler.postDelayed(this, 100L);
        }
    };

    public AudioRecorder(Context context, RecorderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** Starts recording into the folder given (a file of its own in it). */
    public void start(String folder) {
        // Drops any recording in progress without a result callback, so only the new one reports.
        release();
        File dir = new File(folder);
        // The mkdirs result is not checked; a folder that cannot be made shows up as an exception
        // from the recorder setup below.
        dir.mkdirs();
        path = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare before start.
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
            // Status 1 carries the exception's message, which may be null.
            callback.result(EVENT_START, 1, e.getMessage(), null);
            return;
        }
        // Set only after start succeeded, so the elapsed time of tick and stopRecord counts from
        // the moment audio began.
        startTime = SystemClock.elapsedRealtime();
        RecordManager.setRecording(this, true);
        callback.result(EVENT_START, 0, path, null);
        handler.postDelayed(tick, 100L);
    }

    /** Starts again into the save path set (the web page's recorder). */
    public void resume() {
        // An empty save path falls back to the app's cache directory.
        start(TextUtils.isEmpty(savePath) ? context.getCacheDir().getAbsolutePath() : savePath);
    }

    public void stop() {
        stopRecord();
    }

    /** Ends the recording and hands its file on (or refuses it when shorter than the minimum). */
    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        // The tick is cancelled first so it cannot call stopRecord again during the teardown.
        handler.removeCallbacks(tick);
        // Measured before stop() so the teardown time is not counted.
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            // stop() throws when no audio was captured, such as a stop right after start; that is
            // swallowed and the length check below decides the outcome.
            mediaRecorder.stop();
        } catch (Exception ignored) {
        }
        mediaRecorder.release();
        mediaRecorder = null;
        RecordManager.setRecording(this, false);
        // With minDuration 1000 and 600 ms recorded, the callback gets status 1 with the path and
        // a null record.
        if (duration < minDuration) {
            if (showTip) {
                AppCommonUtils.showToast("录音时间太短");
            }
            callback.result(EVENT_RESULT, 1, path, null);
            return;
        }
        JSRecord record = new JSRecord();
        record.path = path;
        record.duration = duration;
        // The size is the file length cut to int; a missing file gives 0.
        record.size = (int) new File(path).length();
        callback.result(EVENT_RESULT, 0, path, record);
        if (autoPlay) {
            play(path);
        }
    }

    private void play(String file) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file);
            // The player frees itself when playback ends; on any failure the catch frees it at
            // once.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception ignored) {
            player.release();
        }
    }

    /**
     * Safe to call with nothing recording: it then only cancels the tick and unregisters from
     * RecordManager.
     */
    public void release() {
        handler.removeCallbacks(tick);
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception ignored) {
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        RecordManager.setRecording(this, false);
    }
}
