/*
 * Keeps the share of time gone as a fraction from 0 to 1. The ring is drawn as the part still
 * left, clockwise from the top. setCountdownTime fixes the total and any seconds already gone.
 * startCountDown then runs a linear animator from the current fraction to 1 over the remaining
 * time. Each step redraws the ring and reports a whole percent. A natural end reports finished,
 * but a cancel does not. Detaching from the window cancels the animator.
 */
package me.gardavo.venus.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over a countdown (seconds); the listener hears the percent gone and the end.
 * A countdown may start part-way (seconds already gone).
 */
public class RingCountDownView extends View {

    /** Hears the countdown. */
    public interface OnCountDownListener {
        void countDownProcess(int percent);

        void countDownFinished();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long totalSeconds;
    private long goneSeconds;
    /**
     * 0 means full, 1 means empty.
     */
    private float fraction;
    private ValueAnimator animator;
    private OnCountDownListener listener;

    public RingCountDownView(Context context) {
        this(context, null);
    }

    public RingCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF7B5CFF);
    }

    public void setRingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCountdownTime(long seconds) {
        setCountdownTime(seconds, 0);
    }

    public void setCountdownTime(long seconds, long alreadyGone) {
        this.totalSeconds = Math.max(seconds, 0);
        // Both values are clamped: 60 total with 15 gone gives fraction 0.25, a 270° ring, and 45
        // s left to run. Negative input counts as 0, and more than the total counts as the total.
        this.goneSeconds = Math.max(0, Math.min(alreadyGone, totalSeconds));
        // With no total the ring is already empty.
        this.fraction = totalSeconds == 0 ? 1f : goneSeconds / (float) totalSeconds;
        invalidate();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Cancels any earlier run, so two animators never drive the ring at once.
        onDestroy();
        // A zero total starts nothing, so finished is never reported for it.
        if (totalSeconds <= 0) return;
        // Starts from the current fraction, which an earlier run may have moved past the value set
        // by setCountdownTime. The duration is still the remaining seconds from that call.
        animator = ValueAnimator.ofFloat(fraction, 1f);
        animator.setDuration((totalSeconds - goneSeconds) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
            // Truncated: a fraction of 0.257 reports 25.
            if (listener != null) listener.countDownProcess((int) (fraction * 100));
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after a cancel too. This flag keeps a cancel,
            // such as a restart or a detach, from reporting finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && listener != null) listener.countDownFinished();
            }
        });
        animator.start();
    }

    /** The ring counts down now. */
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void onDestroy() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        onDestroy();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The sweep starts at the top (-90°). The stroke is inset by half its width so the round
        // caps stay inside the view.
        canvas.drawArc(rect, -90, 360 * (1 - fraction), false, paint);
    }
}
