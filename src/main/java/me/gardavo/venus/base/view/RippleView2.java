/*
 * Draws two rings half a cycle apart. Each ring grows from the core's edge to the view's edge and
 * fades as it grows. One repeating 1.5 s linear animator drives both through a shared progress
 * value. Nothing is drawn while no animator exists, so stopAnimation clears the view. A new start
 * while one is running is ignored.
 */
package me.gardavo.venus.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread from a core (an avatar of coreSize) and fade out, while animating: the sign
 * that someone on a seat speaks.
 */
public class RippleView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF7B5CFF;
    private int coreSize;
    private float progress;
    private ValueAnimator animator;

    public RippleView2(Context context) {
        this(context, null);
    }

    public RippleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The colour of the rings (a colour resource or a colour). */
    public void setCoreColor(int colorOrRes) {
        int resolved = colorOrRes;
        // App resource IDs have 0x7f as their top byte. Such a value is looked up as a resource
        // and is used as a colour only if it is not a colour resource. A colour whose alpha byte
        // is 0x7f goes through the same lookup.
        if ((colorOrRes >>> 24) == 0x7f) {
            try {
                if ("color".equals(getResources().getResourceTypeName(colorOrRes))) {
                    resolved = getResources().getColor(colorOrRes, null);
                }
            } catch (Resources.NotFoundException ignored) {
                // Not a colour resource: take the value as a colour.
            }
        }
        this.color = resolved;
        invalidate();
    }

    public void setCoreSize(int px) {
        this.coreSize = px;
        invalidate();
    }

    public void startAnimation() {
        // Keeps the running cycle rather than restarting it.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        progress = 0f;
        invalidate();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The animator field is only reset by stopAnimation; a detach cancels it but keeps the
        // reference.
        if (animator == null) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // Without a core size, the rings start at 70% of the radius. A 200×160 view has a maximum
        // radius of 80 and a core of 56, so at p 0.5 a ring has radius 68.
        float core = coreSize > 0 ? Math.min(coreSize / 2f, max) : max * 0.7f;
        for (int i = 0; i < 2; i++) {
            // The second ring runs half a cycle ahead. At progress 0.3 the rings are at 0.3 and
            // 0.8, with alpha 178 and 51.
            float p = (progress + i * 0.5f) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1 - p)));
            canvas.drawCircle(cx, cy, core + (max - core) * p, paint);
        }
    }
}
