package me.gardavo.venus.module.common.helper;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;

/**
 * Hold-to-talk on the chat bar: pressing the record button records a voice into the file the
 * listener names, releasing it ends the record and hands the file on (a record under a second is
 * dropped); sliding off the button cancels it.
 */
public class EmojiPanelHelper {
    private static final long MIN_RECORD_MILLIS = 1000L;

    /** Hears the record's state (1 recording, 0 not), its start and its finished file. */
    public interface EmojiPanelListener {
        void onRecordStateChanged(int type);

        void onRecordFinished(String filePath);

        /** Called before a record starts; true stops it from starting. */
        boolean onStartRecord();

        String getRecordFilePath();
    }

    private final ViewGroup rootView;
    private BaseActivity activity;
    private EmojiPanelListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long recordDuration;

    public EmojiPanelHelper(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(EmojiPanelListener listener) {
        this.listener = listener;
    }

    /** The last finished record's length, in milliseconds. */
    public long getRecordDuration() {
        return recordDuration;
    }

    /**
     * Records while the button is held; labelView (may be the button) shows "松开 发送" meanwhile,
     * and stateView, when given, shows only while recording.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindRecordButton(View button, View labelView, View stateView) {
        button.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (startRecord()) {
                        setLabel(labelView, "松开 发送");
                        if (stateView != null) {
                            stateView.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean inside = event.getActionMasked() == MotionEvent.ACTION_UP
                            && event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    stopRecord(inside);
                    setLabel(labelView, "按住 说话");
                    if (stateView != null) {
                        stateView.setVisibility(View.GONE);
                    }
                    return true;
                default:
                    return true;
            }
        });
        setLabel(labelView, "按住 说话");
    }

    private static void setLabel(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private boolean startRecord() {
        if (listener == null || recorder != null || listener.onStartRecord()) {
            return false;
        }
        filePath = listener.getRecordFilePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            AppCommonUtils.showToast("录音失败，请检查麦克风权限");
            return false;
        }
        startTime = SystemClock.elapsedRealtime();
        listener.onRecordStateChanged(1);
        return true;
    }

    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        recordDuration = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        releaseRecorder();
        if (listener == null) {
            return;
        }
        listener.onRecordStateChanged(0);
        if (!send) {
            return;
        }
        if (recordDuration < MIN_RECORD_MILLIS) {
            AppCommonUtils.showToast("说话时间太短");
            return;
        }
        listener.onRecordFinished(filePath);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** Ends a record in progress without sending it. */
    public void release() {
        stopRecord(false);
        listener = null;
    }
}
