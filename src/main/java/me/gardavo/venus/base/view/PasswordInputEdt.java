/*
 * EditText that keeps the real input (up to six digits) but draws six square boxes in place of its
 * text. Text is made transparent, and onDraw does not call super, so only the boxes show. Each box
 * shows a dot, or the character when dots are off. The box at the next input position is
 * highlighted. After every text change the watcher redraws, and it calls the listener whenever the
 * length is six.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code or password entry of six boxes: each typed character fills a box (shown as a dot when
 * it is a password), and the listener hears the text once all boxes are filled.
 */
public class PasswordInputEdt extends AppCompatEditText {

    /** Hears the full code. */
    public interface onInputOverListener {
        void onInputOver(String text);
    }

    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private onInputOverListener listener;
    private boolean showDots = true;

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        // The length filter caps the text at six characters, so pasted longer input is cut down
        // and the full-length check below can match.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        // A fully transparent colour hides any text drawn by the platform.
        setTextColor(0x00000000);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(d);
        boxPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF222222);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * d);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires each time the text reaches length six. Deleting one digit and retyping it
                // fires again, and so does setting six characters from code.
                if (s.length() == COUNT && listener != null) listener.onInputOver(s.toString());
            }
        });
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        this.listener = listener;
    }

    /** Dots instead of the characters (on unless turned off). */
    public void setShowDots(boolean dots) {
        this.showDots = dots;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float gap = 8 * d;
        // The width left after padding and five gaps is split into six slots. Example at density
        // 2, width 300px, no padding, height 50px: the gap is 16, w is (300-80)/6 ≈ 36.7, and each
        // box is a 36.7px square.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (COUNT - 1)) / COUNT;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < COUNT; i++) {
            // Each box is centred in its slot, horizontally and vertically.
            float left = getPaddingLeft() + i * (w + gap) + (w - size) / 2;
            float top = getPaddingTop() + (h - size) / 2;
            box.set(left, top, left + size, top + size);
            // The highlighted box is the one at index text length, the next to be filled. Once all
            // six are filled, no box is highlighted.
            boxPaint.setColor(i == text.length() ? 0xFF7B5CFF : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 6 * d, 6 * d, boxPaint);
            if (i < text.length()) {
                if (showDots) {
                    // The dot is a circle of radius 5dp in the text paint's colour.
                    canvas.drawCircle(box.centerX(), box.centerY(), 5 * d, textPaint);
                } else {
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // Subtracting half of ascent plus descent from the centre puts the glyph's
                    // middle on the box's centre line.
                    canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
                }
            }
        }
    }
}
