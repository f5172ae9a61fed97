/*
 * Draws a dim full-size layer with a round-cornered hole cut around a target view, places guide
 * elements relative to that hole, and routes taps by whether they land in it. setTargetView and
 * setDefinePadding feed targetRect, which onLayout runs to refill the shared hole rectangle.
 * dispatchDraw and onTouchEvent then read that same rectangle, so the hole drawn and the hole
 * tapped both follow the last layout. Elements come from addImage or addText, are styled and
 * positioned by chained calls, and join the view only when commit is called; from then on every
 * layout pass places them.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dim layer over the screen with a hole around a target view (padded, with round corners), and
 * images and texts placed next to the target. A tap in the hole runs the target listener, a tap
 * elsewhere the close listener; an element with its own click takes its taps.
 *
 * Places (position's first argument): 0 the target's top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right, 4 centre; the offsets move the element's top-left from there.
 */
public class GuideMaskView extends FrameLayout {

    /** A tap on the target or on the mask. */
    public interface OnMaskClickListener {
        void onClick();
    }

    private final Paint dim = new Paint();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    /**
     * Eight values, one x/y radius pair per corner in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    /**
     * Only committed elements are here, and onLayout positions exactly these.
     */
    private final List<Element> elements = new ArrayList<>();
    private View target;
    /**
     * Extra pixels added on every side of the target's bounds; read only by targetRect, so a new
     * value shows at the next layout.
     */
    private int padding;
    private OnMaskClickListener targetListener;
    private OnMaskClickListener closeListener;

    public GuideMaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        // A software layer makes the CLEAR paint erase the dim pixels already in the layer, so the
        // hole becomes see-through to what lies beneath the mask.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dim.setColor(0xB3000000);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Being clickable lets the mask receive the whole gesture, so taps never reach the views
        // underneath.
        setClickable(true);
    }

    public void setTargetView(View target) {
        this.target = target;
        // The hole is computed in onLayout, so asking for a layout is what moves the hole to the
        // new target.
        requestLayout();
    }

    public void setDefinePadding(int px) {
        this.padding = px;
    }

    /** Corner radii of the hole: top-left, top-right, bottom-right, bottom-left. */
    public void setCornerRadius(float tl, float tr, float br, float bl) {
        radii[0] = radii[1] = tl;
        radii[2] = radii[3] = tr;
        radii[4] = radii[5] = br;
        radii[6] = radii[7] = bl;
        invalidate();
    }

    public void setTargetOnClickListener(OnMaskClickListener l) {
        this.targetListener = l;
    }

    public void setTouchCloseClickListener(OnMaskClickListener l) {
        this.closeListener = l;
    }

    public Element addImage(int resId) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(resId);
        return new Element(iv);
    }

    public Element addImage(android.graphics.Bitmap bitmap) {
        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(bitmap);
        return new Element(iv);
    }

    public Element addText(CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(0xFFFFFFFF);
        return new Element(tv);
    }

    /** The elements placed so far. */
    public List<Element> getElements() {
        return elements;
    }

    /** An image or text of the mask, placed on commit. */
    public class Element {
        final View view;
        int place;
        int[] offset = new int[]{0, 0};

        Element(View view) {
            this.view = view;
        }

        public Element position(int place, int[] offset) {
            this.place = place;
            // A null or shorter array leaves the previous offset, which is {0, 0} by default; a
            // valid array is kept as given, not copied.
            if (offset != null && offset.length >= 2) this.offset = offset;
            return this;
        }

        /** Placed at (x, y) of the mask, whatever the target. */
        public Element position(int x, int y) {
            // Place -1 has its own case in onLayout and takes the offsets as absolute coordinates
            // in the mask.
            this.place = -1;
            this.offset = new int[]{x, y};
            return this;
        }

        public Element fontSize(float sp) {
            if (view instanceof TextView) ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return this;
        }

        public Element fontColor(int color) {
            if (view instanceof TextView) ((TextView) view).setTextColor(color);
            return this;
        }

        public Element underLine(boolean underline) {
            if (view instanceof TextView) ((TextView) view).getPaint().setUnderlineText(underline);
            return this;
        }

        public Element lastLineCenter(boolean center) {
            if (view instanceof TextView) ((TextView) view).setGravity(center ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START);
            return this;
        }

        public Element maxWidth(int px) {
            if (view instanceof TextView) ((TextView) view).setMaxWidth(px);
            return this;
        }

        public Element onClick(OnMaskClickListener l) {
            // A child with a click listener becomes clickable and takes the taps on its bounds, so
            // they never reach the mask's own target/close routing.
            view.setOnClickListener(v -> l.onClick());
            return this;
        }

        public void commit() {
            // Both steps are needed: the list drives positioning in onLayout, and addView makes
            // the view measured and drawn.
            elements.add(this);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void targetRect(RectF out) {
        if (target == null) {
            out.setEmpty();
            return;
        }
        int[] me = new int[2];
        int[] t = new int[2];
        getLocationInWindow(me);
        target.getLocationInWindow(t);
        // Subtracting the mask's window position puts the hole in the mask's own coordinates,
        // which drawing and touch use.
        float l = t[0] - me[0];
        float top = t[1] - me[1];
        // Example: target at window (100, 200) sized 80×40, mask at (0, 50), padding 8 gives left
        // 92, top 142, right 188, bottom 198.
        out.set(l - padding, top - padding, l + target.getWidth() + padding, top + target.getHeight() + padding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The hole is refreshed first because every element below is placed from it.
        targetRect(hole);
        for (Element e : elements) {
            float x;
            float y;
            switch (e.place) {
                case 1: x = hole.right; y = hole.top; break;
                case 2: x = hole.left; y = hole.bottom; break;
                case 3: x = hole.right; y = hole.bottom; break;
                case 4: x = hole.centerX(); y = hole.centerY(); break;
                case -1: x = 0; y = 0; break;
                // Place 0 and any unknown value both use the hole's top-left corner.
                default: x = hole.left; y = hole.top; break;
            }
            // Example: place 3 with a hole ending at right 300 and bottom 500, and offset {10,
            // -20}, puts the element's top-left at (310, 480).
            int l = (int) x + e.offset[0];
            int t = (int) y + e.offset[1];
            // This overrides FrameLayout's placement from super.onLayout while keeping the size it
            // measured.
            e.view.layout(l, t, l + e.view.getMeasuredWidth(), t + e.view.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dim covers everything first, then the hole is erased from it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        if (!hole.isEmpty()) {
            Path p = new Path();
            p.addRoundRect(hole, radii, Path.Direction.CW);
            canvas.drawPath(p, clear);
        }
        // Children are drawn after the erase, so an element overlapping the hole still shows.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift decides; the tap is judged by where it ends.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // With no target the hole is empty, so every tap goes to the close listener.
            if (!hole.isEmpty() && hole.contains(event.getX(), event.getY())) {
                if (targetListener != null) targetListener.onClick();
            } else if (closeListener != null) {
                closeListener.onClick();
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what keeps the gesture coming
        // here until ACTION_UP.
        return true;
    }
}
