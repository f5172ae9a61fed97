/*
 * Draws its own text as a rounded tag in place of the span's characters, which it never reads.
 * getSize reserves room for the margins, the padding and the tag text. draw centres the tag on the
 * line, fills or strokes a rounded rectangle, and draws the text centred inside it. Both methods
 * build their paint the same way, so the measured width and the drawn width agree.
 */
package me.gardavo.venus.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A tag inside a text: the given text on a round-cornered background (filled, or outlined in the
 * stroke colour), with padding {left, top, right, bottom} and margins around it.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final boolean outlined;
    private final int textSize;
    private final int radius;
    private final String text;
    private final int[] padding;
    private final int[] margin;
    private final RectF rect = new RectF();

    /** A filled tag: white text on bgColor. */
    public RadiusBackgroundSpan(int bgColor, int textSize, int radius, String text, int[] padding, int[] margin) {
        this(bgColor, 0xFFFFFFFF, false, textSize, radius, text, padding, margin);
    }

    /** An outlined tag: text in textColor inside a line of strokeColor. */
    public RadiusBackgroundSpan(int textColor, int strokeColor, int textSize, int radius, String text, int[] padding, int[] margin) {
        this(strokeColor, textColor, true, textSize, radius, text, padding, margin);
    }

    private RadiusBackgroundSpan(int bgColor, int textColor, boolean outlined, int textSize, int radius, String text,
                                 int[] padding, int[] margin) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.outlined = outlined;
        this.textSize = textSize;
        this.radius = radius;
        this.text = text == null ? "" : text;
        // An array that is not exactly four entries long falls back to all zeros, so the index
        // reads below stay in range.
        this.padding = padding != null && padding.length == 4 ? padding : new int[4];
        this.margin = margin != null && margin.length == 4 ? margin : new int[4];
    }

    /**
     * Copies the host paint so that size and colour changes never reach the surrounding text; a
     * textSize of 0 or less keeps the host size.
     */
    private Paint textPaint(Paint base) {
        Paint p = new Paint(base);
        if (textSize > 0) p.setTextSize(textSize);
        p.setColor(textColor);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = textPaint(paint);
        // Only the left and right sides count, and the sum is cut to int. Margins {4,0,4,0},
        // padding {8,2,8,2} and text 30.5 px wide give 54.
        return (int) (margin[0] + padding[0] + p.measureText(text) + padding[2] + margin[2]);
    }

    @Override
    public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        float centerY = (top + bottom) / 2f;
        float left = x + margin[0];
        float w = padding[0] + p.measureText(text) + padding[2];
        float h = padding[1] + textH + padding[3];
        // The tag is centred on the line, then moved down by margin[1] minus margin[3]. A line
        // from 0 to 40 with text 14 high and padding 2 and 2 gives a tag 18 high, from 11 to 29.
        rect.set(left, centerY - h / 2 + margin[1] - margin[3], left + w, centerY + h / 2 + margin[1] - margin[3]);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(bgColor);
        if (outlined) {
            bg.setStyle(Paint.Style.STROKE);
            bg.setStrokeWidth(1f);
        }
        canvas.drawRoundRect(rect, radius, radius, bg);
        // Subtracting the midpoint of ascent and descent puts the middle of the glyph box on the
        // tag's centre.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, rect.left + padding[0], baseline, p);
    }
}
