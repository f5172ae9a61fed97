/*
 * A repeating two-second linear animator moves progress from 0 to 1 and redraws on each step.
 * onDraw draws three filled circles a third of a cycle apart, each growing from the centre to half
 * the shorter side while its alpha falls from 120 to 0. Cancelling the animator, by onDestroy or
 * by detaching, also stops the drawing, since onDraw returns when there is none.
 */
package me.gardavo.venus.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Circles that grow from the centre and fade, over and over, once started. */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF7B5CFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void startAnimation() {
        // A second start while running keeps the one animator.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops for good (the host goes away). */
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
        if (animator == null) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        int base = paint.getAlpha();
        for (int i = 0; i < 3; i++) {
            // Example: progress 0.8 and i 1 give p about 0.133, so a circle of about 13% of the
            // radius at alpha about 104.
            float p = (progress + i / 3f) % 1f;
            paint.setAlpha((int) (120 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * p, paint);
        }
        // Restores the alpha of the colour set by setColor, which the loop overwrote.
        paint.setAlpha(base);
    }
}
