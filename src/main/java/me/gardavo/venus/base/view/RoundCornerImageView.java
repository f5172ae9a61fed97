/*
 * Clips the image to a rounded rectangle whose corners are chosen by HalfType. The corners are all
 * round (ALL) or only those of one side (TOP, BOTTOM, LEFT, RIGHT). A radius of 0 or less draws
 * the image unclipped.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with round corners: all of them, or those of one half. */
public class RoundCornerImageView extends AppCompatImageView {

    /** Which corners are round. */
    public enum HalfType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private HalfType type = HalfType.ALL;
    private float radius;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParams(HalfType type, float radius) {
        // A null type means all corners.
        this.type = type == null ? HalfType.ALL : type;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        float r = radius;
        // Each corner is round when its side is picked. LEFT, for example, rounds top-left and
        // bottom-left and leaves the right corners square.
        float tl = type == HalfType.ALL || type == HalfType.TOP || type == HalfType.LEFT ? r : 0;
        float tr = type == HalfType.ALL || type == HalfType.TOP || type == HalfType.RIGHT ? r : 0;
        float br = type == HalfType.ALL || type == HalfType.BOTTOM || type == HalfType.RIGHT ? r : 0;
        float bl = type == HalfType.ALL || type == HalfType.BOTTOM || type == HalfType.LEFT ? r : 0;
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The array holds x and y radii in the order top-left, top-right, bottom-right,
        // bottom-left, as Path.addRoundRect expects.
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
