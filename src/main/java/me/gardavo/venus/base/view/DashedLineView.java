/*
 * Draws a light-grey dashed stroke, 1 dp wide, through the centre of the view, horizontal when the
 * view is at least as wide as it is tall and vertical otherwise. setColor repaints the line in a
 * new colour.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A dashed line across the middle of the view (along its longer side). */
public class DashedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(d);
        // Dashes of 4 dp with 3 dp gaps, scaled by density: at density 3 this gives a 12 px dash
        // and a 9 px gap.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * d, 3 * d}, 0));
        // The view renders through a software layer, so the software canvas draws the dash effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A square view counts as horizontal; a 100×4 view gets a line at y = 2 from x = 0 to 100.
        if (getWidth() >= getHeight()) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        }
    }
}
