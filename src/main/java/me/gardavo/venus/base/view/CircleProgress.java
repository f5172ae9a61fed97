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
 * A ring that fills clockwise from the top with a progress of 0 to 1; startAnim fills it from the
 * current progress to a target over a time (a recording's limit), and tells how long it ran.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;
    private long animStart;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF7B5CFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float px) {
        paint.setStrokeWidth(px);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Fills the ring from its current progress to target, at the speed that fills a whole ring
     * in totalMs.
     */
    public void startAnim(long totalMs, float target) {
        stopAnim();
        float from = progress;
        long duration = (long) (Math.max(target - from, 0f) * totalMs);
        animStart = System.currentTimeMillis() - (long) (from * totalMs);
        animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    /** How long (ms) the ring has been filling, counting the progress it started from. */
    public float getAnimRunTime() {
        return animStart == 0 ? 0 : System.currentTimeMillis() - animStart;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, -90, 360 * progress, false, paint);
    }
}
