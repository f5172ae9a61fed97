package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * An image in a text, centred on the text's line instead of sitting on its baseline. Given a text
 * view, the image is scaled to the height of its font.
 */
public class ImageSpanAlignCenter extends ImageSpan {

    public ImageSpanAlignCenter(Context context, int resId) {
        super(context, resId);
    }

    public ImageSpanAlignCenter(Context context, int resId, TextView textView) {
        super(scaled(context.getDrawable(resId), textView));
        this.textView = textView;
    }

    /** The text view that shows the span, when given: a new picture is scaled to it and shown there. */
    private TextView textView;
    private Drawable replacement;

    @Override
    public Drawable getDrawable() {
        return replacement != null ? replacement : super.getDrawable();
    }

    /** Shows this picture in place of the one the span was made with (a placeholder until it loaded). */
    public void replaceDrawable(Drawable drawable) {
        if (drawable == null) return;
        replacement = scaled(drawable, textView);
        if (textView != null) textView.setText(textView.getText());
    }

    public ImageSpanAlignCenter(Drawable drawable) {
        super(bounded(drawable));
    }

    public ImageSpanAlignCenter(Drawable drawable, boolean keepBounds) {
        super(keepBounds ? drawable : bounded(drawable));
    }

    private static Drawable bounded(Drawable d) {
        if (d != null && d.getBounds().isEmpty()) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }

    private static Drawable scaled(Drawable d, TextView textView) {
        if (d == null) return null;
        if (textView == null || d.getIntrinsicHeight() <= 0) return bounded(d);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        int h = fm.descent - fm.ascent;
        d.setBounds(0, 0, d.getIntrinsicWidth() * h / d.getIntrinsicHeight(), h);
        return d;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect r = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = Math.min(pfm.ascent, center - r.height() / 2);
            fm.descent = Math.max(pfm.descent, center + r.height() / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return r.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
