package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * A whole-second countdown shown in a TextView (format with one %d, or mm:ss in mode 1); the
 * listener hears each second left, down to 0, when the text hides unless told otherwise.
 */
public class CountdownTimer {

    public interface CountdownListener {
        void onTick(int secondsLeft);

        default void onTextUpdate(int secondsLeft, String text) {
        }

        default void onProgress(int secondsLeft, String text) {
        }

        default void onError(int code, String msg) {
        }
    }

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private CountdownListener listener;
    private String format = "%ds";
    private boolean hideOnFinish = true;
    private int mode;
    private int left;

    public CountdownTimer(TextView textView) {
        this.textView = textView;
    }

    public void setFormat(String format) {
        this.format = TextUtils.isEmpty(format) ? "%ds" : format;
    }

    public void setHideOnFinish(boolean hide) {
        this.hideOnFinish = hide;
    }

    /** 1: the time shows as mm:ss; else through the format. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Counts down from seconds; show makes the text visible first. */
    public void start(int seconds, boolean show) {
        cancel();
        left = Math.max(seconds, 0);
        if (show && textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        tick();
    }

    public void start(CountdownListener listener, int seconds, String format) {
        setListener(listener);
        setFormat(format);
        start(seconds, true);
    }

    public void startCount(int seconds, boolean show) {
        start(seconds, show);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    /** Stops the count and lets go of the listener (its owner is going away). */
    public void release() {
        cancel();
        listener = null;
    }

    private void tick() {
        String text = mode == 1
                ? String.format(Locale.US, "%02d:%02d", left / 60, left % 60)
                : String.format(Locale.US, format, left);
        if (textView != null) {
            textView.setText(text);
        }
        if (listener != null) {
            listener.onTextUpdate(left, text);
            listener.onProgress(left, text);
            listener.onTick(left);
        }
        if (left <= 0) {
            if (hideOnFinish && textView != null) {
                textView.setVisibility(View.GONE);
            }
            return;
        }
        left--;
        handler.postDelayed(tick, 1000L);
    }
}
