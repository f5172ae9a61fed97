/*
 * Paints the text with a LinearGradient shader on its paint, rebuilt whenever the colours, the
 * type or the size change. Any type other than 2 gives a horizontal gradient.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text painted with a colour gradient: type 1 left to right, 2 top to bottom. */
public class GradientTextView extends AppCompatTextView {

    private int[] colors;
    private int type = 1;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        applyShader();
    }

    public int getGradientType() {
        return type;
    }

    public void setGradientType(int type) {
        this.type = type;
        applyShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's ends are in pixels, so it must be rebuilt when the size changes.
        applyShader();
    }

    private void applyShader() {
        // Fewer than two colours, or a width of 0 before layout, leaves the plain text colour;
        // onSizeChanged applies the gradient once a size exists.
        if (colors == null || colors.length < 2 || getWidth() == 0) {
            getPaint().setShader(null);
        } else if (type == 2) {
            // With null positions the colours are spread evenly (three colours sit at 0, 0.5 and
            // 1); CLAMP holds the end colours beyond the span.
            getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), colors, null, Shader.TileMode.CLAMP));
        } else {
            // The gradient spans the view's width, not the width of the text.
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        }
        invalidate();
    }
}
