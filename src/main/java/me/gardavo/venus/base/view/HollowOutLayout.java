/*
 * Dims the whole layout, clears a round-cornered hole given by setRect, and draws the child views
 * above both. Touches inside the hole go to the hole listener, but only while one is set. All
 * other touches get FrameLayout's default handling.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A dim layer with a clear, round-cornered hole (setRect), over which guide images are added. */
public class HollowOutLayout extends FrameLayout {

    private final Paint dim = new Paint();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private OnHollowOutAreaClickListener holeListener;

    /** A tap inside the hole (the guide passes it on to the view under it). */
    public interface OnHollowOutAreaClickListener {
        void onClick(MotionEvent event);
    }

    public HollowOutLayout(Context context) {
        this(context, null);
    }

    public HollowOutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dim.setColor(0xB3000000);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * The rectangle is copied and taken in this layout's own coordinates, the same space that
     * touch events use.
     */
    public void setRect(RectF hole, float cornerRadius) {
        rect.set(hole);
        radius = cornerRadius;
        invalidate();
    }

    public void setRect(RectF hole, int cornerRadius) {
        setRect(hole, (float) cornerRadius);
    }

    public void setOnHollowOutAreaClickListener(OnHollowOutAreaClickListener listener) {
        holeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty rectangle contains no point, so with no hole set every touch falls through.
        if (holeListener != null && rect.contains(event.getX(), event.getY())) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                holeListener.onClick(event);
            }
            // Consuming the whole gesture inside the hole, down included, is what lets ACTION_UP
            // arrive and fire the listener.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        // Drawn after the dim with CLEAR on the software layer, so the hole erases the dim instead
        // of painting over it.
        if (!rect.isEmpty()) canvas.drawRoundRect(rect, radius, radius, clear);
        super.dispatchDraw(canvas);
    }
}
