/*
 * A custom view that picks a sub-range, selectedMin to selectedMax, of the fixed range absoluteMin
 * to absoluteMax. Values map linearly onto x between thumbWidth and the width minus thumbWidth, so
 * both thumbs stay inside the view. onDraw dims the parts outside the selection and paints a white
 * thumb just outside each edge. On touch-down the thumb nearer the finger is taken, moves clamp it
 * so the gap to the other thumb stays at least minCutTime, and the listener hears the down,
 * optionally each move, and one up for both ACTION_UP and ACTION_CANCEL.
 */
package me.gardavo.venus.module.bbs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The video trim page's range over the visible timeline (absoluteMin to absoluteMax, in ms): two thumbs, the left
 * one the start and the right one the end of the part kept, never closer than the minimum cut time. A drag moves
 * the thumb nearer the touch and tells the listener (with the action, while dragging only when asked to).
 */
public class RangeSeekBar extends android.view.View {

    public enum SeekThumb { MIN, MAX }

    public interface OnRangeChangeListener {
        void onRangeChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, SeekThumb thumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minCutTime;
    private boolean notifyWhileDragging;
    private OnRangeChangeListener listener;
    private SeekThumb pressed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbWidth;

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        // 12dp converted to pixels; for example, a density of 3 gives 36 px per thumb.
        thumbWidth = (int) (12 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // Clamped only to absoluteMin and the current selectedMax; minCutTime is applied in drags
        // alone, so a value set here can leave a narrower gap.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // Mirror of setSelectedMinValue: held between the current selectedMin and absoluteMax,
        // with no minCutTime applied.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setMinCutTime(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    private float toX(long value) {
        // Span and range are each at least 1, so an unmeasured view (width 0) or an empty range
        // doesn't divide by zero. Example: width 1000 and thumbWidth 36 give a span of 928; over 0
        // to 10000 ms, the value 5000 maps to 36 + 464 = 500.
        float span = Math.max(1, getWidth() - 2 * thumbWidth);
        return thumbWidth + span * (value - absoluteMin) / Math.max(1, absoluteMax - absoluteMin);
    }

    private long toValue(float x) {
        float span = Math.max(1, getWidth() - 2 * thumbWidth);
        // The share is clamped to 0..1, so a touch past either end yields absoluteMin or
        // absoluteMax. The cast truncates: a share of 0.5 over 0 to 9999 gives 4999.
        float share = Math.max(0, Math.min(1, (x - thumbWidth) / span));
        return absoluteMin + (long) (share * (absoluteMax - absoluteMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Ties go to MIN, so when both thumbs sit at the same x the first drag always moves
            // the start.
            pressed = Math.abs(event.getX() - toX(selectedMin)) <= Math.abs(event.getX() - toX(selectedMax))
                    ? SeekThumb.MIN : SeekThumb.MAX;
            tell(action);
        } else if (action == MotionEvent.ACTION_MOVE && pressed != null) {
            long value = toValue(event.getX());
            if (pressed == SeekThumb.MIN) {
                // Example: with selectedMax 8000 and minCutTime 3000 the start stops at 5000; the
                // outer max then keeps it no lower than absoluteMin.
                selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
            } else {
                selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
            }
            invalidate();
            if (notifyWhileDragging) {
                tell(action);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pressed != null) {
            // A cancel is reported as ACTION_UP, so listeners see a single kind of end event;
            // pressed is cleared only after the call so the listener still learns which thumb
            // moved.
            tell(MotionEvent.ACTION_UP);
            pressed = null;
        }
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    private void tell(int action) {
        if (listener != null) {
            listener.onRangeChanged(this, selectedMin, selectedMax, action, pressed == SeekThumb.MIN, pressed);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(selectedMin);
        float right = toX(selectedMax);
        // Translucent black over the parts of the timeline outside the selection.
        paint.setColor(0x88000000);
        canvas.drawRect(0, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // Each thumb lies outside the kept span, the left one ending at left and the right one
        // starting at right, which is why toX reserves thumbWidth at both ends.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }
}
