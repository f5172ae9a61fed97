/*
 * Splits its height into equal slots, one per section label, and draws each label centred in its
 * slot. A touch at a given height is turned into the index of the slot under it.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A vertical index bar of sections (letters); touching it tells the callback the section under the finger. */
public class IndexView extends View {

    /** Hears the touched section. */
    public interface TouchCallback {
        void touch(String[] sections, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] sections = new String[0];
    private TouchCallback callback;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void update(String[] sections, TouchCallback callback) {
        // A null array becomes empty, which stops both drawing and touch handling.
        this.sections = sections == null ? new String[0] : sections;
        this.callback = callback;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.length == 0) return;
        float h = getHeight() / (float) sections.length;
        for (int i = 0; i < sections.length; i++) {
            // Centring the baseline: the slot centre minus half of ascent plus descent. With
            // height 260 and 26 sections, slot 3 is centred at 35.
            canvas.drawText(sections[i], getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no sections lets the touch pass on to views beneath.
        if (sections.length == 0) return false;
        int a = event.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_MOVE) {
            // A touch above or below the bar is clamped to the first or last section; y equal to
            // the height gives the section count, clamped to the last index.
            int i = (int) (event.getY() / getHeight() * sections.length);
            i = Math.max(0, Math.min(sections.length - 1, i));
            // Called on every move, so the same index can be reported again and again while the
            // finger stays in one slot.
            if (callback != null) callback.touch(sections, i);
        }
        return true;
    }
}
