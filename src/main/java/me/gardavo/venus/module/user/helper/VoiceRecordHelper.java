/*
 * Runs a one-button voice recording panel inside a container view, made of an action icon, a
 * circular progress ring and timer, hint and description texts. The panel's current step is stored
 * as an integer tag on the action icon, and each tap on the icon acts on that tag. A recording
 * starts with a RECORD_AUDIO permission request and then runs through AudioRecorder, whose
 * callback events move the panel between the recording, recorded and idle views. A single shared
 * CountdownTimer2 writes the elapsed seconds while recording or playing back. Callers must
 * construct the helper, call bind before any tap, read getRecordPath/getRecordDuration afterwards,
 * and call release when done.
 */
package me.gardavo.venus.module.user.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.JSRecord;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.CircleProgress;
import me.gardavo.venus.lib.web.AudioRecorder;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.CountdownTimer2;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.model.StarGodCertificationInfo;

public class VoiceRecordHelper {
    /**
     * Most methods first pass their arguments to PatchProxy.proxy with this field, and return at
     * once when the result reports the call as supported; otherwise their own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * stopRecord refuses to stop while the ring has run less than this. The same value goes to the
     * recorder's minimum duration, and the toast shows 5000 / 1000 = 5.
     */
    private static final long MIN_RECORD_MS = 5000;
    /**
     * Used as the recording countdown length, the ring animation span, the recorder's maximum and
     * the denominator of the ring fraction. The idle timer text shows 60000 / 1000 = 60.
     */
    private static final long RECORD_LIMIT_MS = 60 * 1000;
    ViewGroup container;
    /**
     * Besides showing the icon, this view carries the step tag that onActionClick reads.
     */
    ImageView actionIcon;
    CircleProgress progressRing;
    TextView titleText;
    TextView timerText;
    TextView hintText;
    TextView actionText;
    TextView descriptionText;
    /**
     * Together with player, this stays null until bind creates it.
     */
    AudioRecorder recorder;
    BaseActivity activity;
    RxPermissions permissions;
    /**
     * Created on first use and then reused for both recording and playback.
     */
    CountdownTimer2 countDown;
    MediaPlayNewHelper player;
    int certType;
    StarGodCertificationInfo certInfo;

    /**
     * Both values are filled from the recorder's result. Duration is treated as milliseconds by
     * the ring ratio and the playback countdown.
     */
    String recordPath;
    float recordDuration;

    boolean recording = false;

    /**
     * Only looks up child views and creates the permission helper; the listeners, recorder and
     * player are set up in bind.
     */
    public VoiceRecordHelper(BaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        this.actionIcon = container.findViewById(UserRes.ViewIds.iv_record_action);
        this.progressRing = container.findViewById(UserRes.ViewIds.record_progress);
        this.titleText = container.findViewById(UserRes.ViewIds.tv_record_title);
        this.timerText = container.findViewById(UserRes.ViewIds.tv_record_timer);
        this.hintText = container.findViewById(UserRes.ViewIds.tv_record_hint);
        this.actionText = container.findViewById(UserRes.ViewIds.tv_record_reset);
        this.descriptionText = container.findViewById(UserRes.ViewIds.tv_record_description);
        this.permissions = new RxPermissions(activity);
    }

    /**
     * Reached by a tap in the recording step or by the end of the 60 s countdown.
     */
    private void stopRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The ring's run time stands in for the length until the recorder's 202 result replaces
        // it. On the too-short path the recorder, countdown and ring all keep running, so a later
        // tap can stop the recording.
        recordDuration = this.progressRing.getAnimRunTime();
        if (recordDuration < MIN_RECORD_MS) {
            AppCommonUtils.showToast(getContext().getString(UserRes.StringRes2.record_too_short, String.valueOf(MIN_RECORD_MS / 1000)));
            return;
        }
        recorder.stop();
    }

    /**
     * Does nothing when no timer exists or it has already stopped, so any step can call it.
     */
    private void cancelCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.countDown != null && this.countDown.isRunning()) {
            this.countDown.cancel();
        }
    }

    /**
     * Bound to actionText, which is visible only in the recorded step; afterwards getRecordPath
     * returns null until a new recording arrives.
     */
    private void resetRecord(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132723, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        recordPath = null;
        recordDuration = 0;
        progressRing.setProgress(0);
        showIdleState();
    }

    /**
     * Tag 1 sends the next tap to stopRecord. The timer text itself is written by
     * recordTimerListener ticks.
     */
    private void showRecordingState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132716, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        actionIcon.setTag(UserRes.ViewIds.record_state_tag, 1);
        actionIcon.setImageResource(UserRes.DrawableRes.ic_record_stop);

        titleText.setText(UserRes.StringRes2.record_title_recording);
        actionText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(UserRes.StringRes2.record_hint_recording);

        timerText.setVisibility(View.VISIBLE);
        timerText.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.record_timer_active));
    }

    /**
     * Tag 2 is the recorded step, so the next tap plays the clip. The ring shows the recorded
     * share of the limit, e.g. 15000 / 60000 = 0.25, using float division because recordDuration
     * is a float.
     */
    private void showPlaybackState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        progressRing.stopAnim();
        progressRing.setProgress(recordDuration / RECORD_LIMIT_MS);

        actionIcon.setTag(UserRes.ViewIds.record_state_tag, 2);
        actionIcon.setImageResource(UserRes.DrawableRes.ic_record_play);

        titleText.setText(UserRes.StringRes2.record_title_recorded);

        actionText.setVisibility(View.VISIBLE);
        timerText.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
    }

    /**
     * The cast unboxes an Integer, so the icon must already carry a tag; bind sets tag 0 through
     * showIdleState before any tap can arrive.
     */
    private void onActionClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 132722, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // state tag: 0 idle, 1 recording, 2 recorded, 3 playing back
        int tag = (int) view.getTag(UserRes.ViewIds.record_state_tag);
        if (tag == 0) {
            this.requestPermission();
        } else if (tag == 1) {
            this.stopRecord();
        } else if (tag == 2) {
            this.playRecord();
        } else if (tag == 3) {
            this.stopPlayback();
        }
    }

    private View.OnClickListener clickListener = view -> {
        onActionClick(view);
    };


    /**
     * The Permission argument is not read; the grant is checked again directly, and a denial
     * returns without starting anything. Starting the recorder does not change the UI, which waits
     * for the recorder's 201 event.
     */
    private void startRecorder(Permission permission) throws Exception {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 132721, new Class[]{Permission.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The output path is built from the current user's id and the "guru" name.
        String path = ImageUtils.buildFilePath(UserSessionHelper.getUserId(), "guru");
        recorder.setMinDuration(MIN_RECORD_MS);
        recorder.setMaxDuration(RECORD_LIMIT_MS);
        recorder.setAutoPlay(false);
        recorder.start(path);
    }

    /**
     * Tag 0 makes the next tap request permission; the timer text shows the 60 s limit.
     */
    private void showIdleState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        actionIcon.setTag(UserRes.ViewIds.record_state_tag, 0);
        actionIcon.setImageResource(UserRes.DrawableRes.ic_record_start);

        titleText.setText(UserRes.StringRes2.record_title_idle);

        actionText.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);

        timerText.setVisibility(View.VISIBLE);
        timerText.setText(getContext().getString(UserRes.StringRes2.record_max_duration, String.valueOf(RECORD_LIMIT_MS / 1000)));
        timerText.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.record_accent));
    }

    /**
     * Reached only from a 201 event with status 0, so the timer, ring and recording view start
     * only once the recorder has really begun.
     */
    private void beginRecording() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.startCountDown(RECORD_LIMIT_MS, recordTimerListener);
        progressRing.startAnim(RECORD_LIMIT_MS, 1);
        this.recording = true;
        this.showRecordingState();
    }

    /**
     * Cancelling first keeps a single running timer, even when one is still ticking for the other
     * listener. The 1000 ms interval gives one tick per second.
     */
    private void startCountDown(long duration, CountdownTimer2.TickListener tickListener) {
        if (PatchProxy.proxy(new Object[]{new Long(duration), tickListener}, this, changeQuickRedirect, false, 132707, new Class[]{Long.TYPE, CountdownTimer2.TickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        cancelCountDown();
        if (this.countDown == null) {
            this.countDown = new CountdownTimer2();
        }
        countDown.setDuration(duration).setInterval(1000).setListener(tickListener);
        countDown.start();
    }

    /**
     * Tag 3 marks playback, so the same stop icon as recording sends the next tap to stopPlayback.
     */
    private void showReviewState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        actionIcon.setTag(UserRes.ViewIds.record_state_tag, 3);
        actionIcon.setImageResource(UserRes.DrawableRes.ic_record_stop);

        titleText.setText(UserRes.StringRes2.record_title_playing);

        actionText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(UserRes.StringRes2.record_hint_playing);

        timerText.setVisibility(View.VISIBLE);
        timerText.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.record_timer_active));
    }

    /**
     * After the full 60 s the ring's run time is past the 5 s minimum, so stopRecord stops the
     * recorder.
     */
    public CountdownTimer2.TickListener recordTimerListener = new CountdownTimer2.TickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onEnd(long duration) {
            if (PatchProxy.proxy(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 132730, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            timerText.setText((duration / 1000) + "秒");
            VoiceRecordHelper.this.stopRecord();
        }

        @Override
        public void onTick(long duration, long remaining) {
            if (PatchProxy.proxy(new Object[]{new Long(duration), new Long(remaining)}, this, changeQuickRedirect, false, 132729, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Elapsed whole seconds by long division, e.g. (60000 − 47500) / 1000 = 12, shown as
            // "12秒".
            timerText.setText(((duration - remaining) / 1000) + "秒");
        }
    };


    /**
     * When the clip's length has run out, stopPlayback returns the panel to the recorded step.
     */
    public CountdownTimer2.TickListener playTimerListener = new CountdownTimer2.TickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onEnd(long duration) {
            if (PatchProxy.proxy(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 132732, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            timerText.setText((duration / 1000) + "秒");
            VoiceRecordHelper.this.stopPlayback();
        }

        @Override
        public void onTick(long duration, long remaining) {
            if (PatchProxy.proxy(new Object[]{new Long(duration), new Long(remaining)}, this, changeQuickRedirect, false, 132731, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            timerText.setText(((duration - remaining) / 1000) + "秒");
        }
    };

    /**
     * Used by the recorder callback on a failed result: clears the timer and ring and returns to
     * idle, leaving recordPath as it was.
     */
    private void onPlaybackFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132710, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        cancelCountDown();
        progressRing.setProgress(0);
        recording = false;
        showIdleState();
    }

    /**
     * Cancelling first stops any recording or playback timer from writing to the timer text, which
     * showPlaybackState hides.
     */
    private void showRecordedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        cancelCountDown();
        showPlaybackState();
    }

    /**
     * The recorder's path and duration overwrite the ring-based estimate from stopRecord.
     */
    private void onRecordLoaded(JSRecord record) {
        if (PatchProxy.proxy(new Object[]{record}, this, changeQuickRedirect, false, 132711, new Class[]{JSRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        recording = false;
        recordPath = record.getPath();
        recordDuration = record.getDuration();
        showRecordedState();
    }

    /**
     * Progress reports are ignored; only the result events drive the panel.
     */
    private AudioRecorder.RecorderCallback recorderCallback = new AudioRecorder.RecorderCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void result(int event, int status, String message, JSRecord record) {
            if (PatchProxy.proxy(new Object[]{new Integer(event), new Integer(status), message, record}, this, changeQuickRedirect, false, 132733, new Class[]{Integer.TYPE, Integer.TYPE, String.class, JSRecord.class}, Void.TYPE).isSupported) {
                return;
            }
            // 201: recording start result, 202: recording finished with the recorded file
            if (event == 201) {
                if (status == 0) {
                    VoiceRecordHelper.this.beginRecording();
                } else {
                    // A failed start never reached beginRecording, so no ring animation needs
                    // stopping.
                    VoiceRecordHelper.this.onPlaybackFinished();
                }
            } else if (event == 202) {
                // A 202 with a non-zero status stops the ring and drops back to idle.
                if (status == 0) {
                    VoiceRecordHelper.this.onRecordLoaded(record);
                } else {
                    // The ring may still be animating from beginRecording, so it is stopped before
                    // the idle reset.
                    progressRing.stopAnim();
                    VoiceRecordHelper.this.onPlaybackFinished();
                }
            }
        }

        @Override
        public void process(double progress) {

        }
    };

    /**
     * The hosting activity serves as the context for resources, the recorder and the player.
     */
    private Context getContext() {
        return this.activity;
    }

    /**
     * Ring and countdown use the stored length, e.g. 15000 ms: the ring starts at 0.25 of the 60 s
     * span and the countdown runs 15 ticks before calling stopPlayback.
     */
    private void playRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.play(recordPath, null, null, 0);
        progressRing.startAnim(RECORD_LIMIT_MS, (recordDuration / RECORD_LIMIT_MS));
        showReviewState();
        startCountDown((long) recordDuration, playTimerListener);
    }

    /**
     * Called by a tap during playback or when the playback countdown ends; the player may already
     * have stopped, hence the isPlaying check.
     */
    private void stopPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        showRecordedState();
    }

    /**
     * The null checks allow release even when bind was never called.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132720, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        cancelCountDown();
        if (recorder != null) {
            recorder.stop();
        }
        if (player != null) {
            player.release();
        }
    }


    /**
     * requestEach emits a result for the permission, and each result is passed to startRecorder.
     */
    private void requestPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        permissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> startRecorder(permission));
    }

    /**
     * Null before the first successful recording and after a reset.
     */
    public String getRecordPath() {
        return recordPath;
    }

    public float getRecordDuration() {
        return recordDuration;
    }

    /**
     * Must run before any tap: it installs the click listener, creates the recorder and player and
     * sets the idle tag.
     */
    public void bind(StarGodCertificationInfo certInfo, int certType) {
        if (PatchProxy.proxy(new Object[]{certInfo, new Integer(certType)}, this, changeQuickRedirect, false, 132705, new Class[]{StarGodCertificationInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.certInfo = certInfo;
        this.certType = certType;
        this.progressRing.setStrokeWidth(DensityUtil.dp2px(4));
        this.progressRing.setColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.record_accent));
        this.actionIcon.setOnClickListener(clickListener);

        this.recorder = new AudioRecorder(getContext(), recorderCallback);
        this.recorder.setShowTip(false);

        this.player = new MediaPlayNewHelper(getContext());

        showIdleState();

        // Type 1 asks for an unaccompanied singing clip used only for review, while types 3 and 4
        // describe clips shown to others. Any other type leaves the text null, so the description
        // shows nothing.
        String info = null;
        if(certType == 1) {
            info = "选择歌手技能，需要上传你的清唱录音和备注演唱的歌曲，录制的声音仅做为审核使用，越清晰好听的声音，越容易通过审核。";
        } else if(certType == 3) {
            info = "录制的声音将会展示出来，他人点击后将会听到你声情并茂的朗读，请认真对待。";
        } else if (certType == 4) {
            info = "录制的声音将会展示出来，他人点击后将会听到；请从心里感受角色的内心活动，并通过声音演绎出来，越接近角色，越容易过审；越受大家欢迎。";
        }

        this.descriptionText.setText(info);

        // The reset text clears the clip and returns to idle.
        actionText.setOnClickListener((view) -> {
            resetRecord(view);
        });
    }
}
