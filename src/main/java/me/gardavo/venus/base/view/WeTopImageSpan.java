/*
 * An ImageSpan that draws its drawable at the line's top and left edge, ignoring the baseline.
 */
package me.gardavo.venus.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image drawn at the top of its line (an icon above a tab's title). */
public class WeTopImageSpan extends ImageSpan {

    public WeTopImageSpan(Drawable drawable) {
        super(bounded(drawable));
    }

    private static Drawable bounded(Drawable d) {
        // Gives the drawable its natural size when it has no bounds, because ImageSpan sizes and
        // draws the image from its bounds.
        if (d != null && d.getBounds().isEmpty()) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Moves to the span's left edge at the line's top, where the drawable's bounds start.
        canvas.translate(x, top);
        d.draw(canvas);
        canvas.restore();
    }
}
