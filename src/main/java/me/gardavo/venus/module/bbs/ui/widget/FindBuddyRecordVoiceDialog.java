/*
 * Records a voice note with AudioRecorder from a single tap button and uploads it with
 * QiNiuUploader. The first tap starts recording into a cache file and a second tap stops it. The
 * recorder reports back through result, which sets the recording flag and the label. A recording
 * that finished with status 0 is uploaded. The first uploaded URL and its whole-second length go
 * to the listener before the dialog closes, and the recorder is released when the view is
 * destroyed.
 */
package me.gardavo.venus.module.bbs.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.base.model.app.JSRecord;
import me.venus.base.util.AppCommonUtils;

/**
 * The find-buddy card's voice: a tap starts recording (up to 60 s), another ends it; a voice of a second or more is
 * uploaded and handed to the card page with its length in seconds, then the dialog closes.
 */
public class FindBuddyRecordVoiceDialog extends DialogFragment implements AudioRecorder.RecorderCallback {

    public interface OnVoiceRecordedListener {
        void onVoiceRecorded(String voiceUrl, int duration);
    }

    private OnVoiceRecordedListener listener;
    private AudioRecorder recorder;
    private TextView button;
    /**
     * Set only from the recorder's start result, not on tap, so the next tap follows what the
     * recorder reported.
     */
    private boolean recording;

    public void setOnVoiceRecordedListener(OnVoiceRecordedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        button = new TextView(requireContext());
        button.setGravity(Gravity.CENTER);
        button.setPadding(48, 48, 48, 48);
        button.setText("点击录音");
        button.setOnClickListener(v -> toggle());
        recorder = new AudioRecorder(requireContext(), this);
        // Both limits are in milliseconds.
        recorder.setMinDuration(1000L);
        recorder.setMaxDuration(60_000L);
        return button;
    }

    private void toggle() {
        if (recording) {
            recorder.stopRecord();
        } else {
            // Uses the same cache path for every recording.
            recorder.start(requireContext().getCacheDir().getAbsolutePath() + "/buddyVoice");
        }
    }

    @Override
    public void process(double progress) {
    }

    @Override
    public void result(int event, int status, String message, JSRecord record) {
        if (event == AudioRecorder.EVENT_START) {
            // Status 0 means recording started; any other status leaves the dialog idle.
            recording = status == 0;
            button.setText(recording ? "录音中，点击结束" : "点击录音");
            return;
        }
        // Any other event ends a recording, so the flag and label reset before the result is
        // checked.
        recording = false;
        button.setText("点击录音");
        if (status != 0 || record == null) {
            return;
        }
        // Truncated to whole seconds: a duration of 4700 gives 4.
        int seconds = (int) (record.duration / 1000);
        QiNiuUploader.getInstance().upload(new String[]{record.path}, new QiNiuUploadCallback() {
            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                // The upload can finish after the dialog has left; then nothing is reported.
                if (!isAdded()) {
                    return;
                }
                if (listener != null && response.srcUrls != null && response.srcUrls.length > 0) {
                    listener.onVoiceRecorded(response.srcUrls[0], seconds);
                }
                // Closes whether or not a URL came back; the state-loss variant works even after
                // state is saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void uiThreadFailure(int code, String message) {
                // On failure the dialog stays open, so the user can record again.
                AppCommonUtils.showToast("上传失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Null if the view was never created.
        if (recorder != null) {
            recorder.release();
        }
        super.onDestroyView();
    }
}
