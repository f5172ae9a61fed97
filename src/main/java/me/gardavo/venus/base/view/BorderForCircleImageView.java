/*
 * Draws an image clipped to an oval by the view outline (a circle when the view is square), scaled
 * with CENTER_CROP, then strokes a border circle over it in onDraw. The border starts one
 * density-pixel wide and white. The setters change the shared paint and redraw, and a width of 0
 * or less draws no border.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image cut to a circle, with a thin border around it (white unless set). */
public class BorderForCircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;

    public BorderForCircleImageView(Context context) {
        this(context, null);
    }

    public BorderForCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        // The display density is pixels per dp, so this makes the default border 1dp in pixels.
        borderWidth = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(borderWidth);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float px) {
        borderWidth = px;
        borderPaint.setStrokeWidth(px);
        invalidate();
    }

    /** The border's width, under the name the relation team page calls it. */
    public void setBorder(int px) {
        setBorderWidth(px);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0) {
            // The stroke is centred on the radius, so half the width is taken off to keep it
            // inside the view. For example, 100x100 px with a 2 px border gives r = 49, and the
            // stroke covers 48 to 50 from the centre.
            float r = Math.min(getWidth(), getHeight()) / 2f - borderWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, borderPaint);
        }
    }
}
