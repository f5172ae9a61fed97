/*
 * Draws a bar with fully rounded ends: a translucent track across the whole view, then a gradient
 * fill whose width is progress over max. The setters clamp their input and invalidate, so onDraw
 * reads only the fields.
 */
package me.gardavo.venus.base.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A rounded progress bar whose filled part is a colour gradient. */
public class ColorfulProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors = new int[]{0xFFFF7EB3, 0xFF7B5CFF};
    private float max = 100f;
    private float progress;

    public ColorfulProgressView(Context context) {
        this(context, null);
    }

    public ColorfulProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0x33FFFFFF);
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length >= 2) this.colors = colors;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max <= 0 ? 1 : max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, track);
        // Progress above max is capped, so the fill never passes the track; e.g. width 200, max
        // 100, progress 25 gives w = 50, and progress 150 gives w = 200.
        float w = getWidth() * Math.min(progress, max) / max;
        if (w <= 0) return;
        // The gradient spans only the filled width, so every colour shows even at low progress;
        // its end is at least 1 px.
        fill.setShader(new LinearGradient(0, 0, Math.max(w, 1), 0, colors, null, Shader.TileMode.CLAMP));
        rect.set(0, 0, w, getHeight());
        canvas.drawRoundRect(rect, r, r, fill);
    }
}
