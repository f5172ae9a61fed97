/*
 * Lays out a vertical picker whose children are rebuilt from the adapter around currentItem, each
 * placed by its index relative to the current item plus the drag offset. Dragging changes offset;
 * once that passes half a row the current item steps and offset shifts back one row, and on
 * release an animator eases offset to zero. Changed listeners hear each step, and scroll listeners
 * hear the first move and the settle's end. The text adapter's currentItem is kept in step so the
 * centre row gets the larger text.
 */
package me.gardavo.venus.base.view.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a column of items (visibleItems rows, the current one in the middle, over the
 * centre drawable) that is turned by dragging and settles on the nearest item. Listeners hear the
 * current item change while it turns, and the start and end of each turn. The top and bottom rows
 * fade under the shadow colours.
 */
public class WheelView extends ViewGroup {

    public int centerDrawableResId;
    /**
     * The shadow bands fade from the first entry at the edges to the last entry toward the middle;
     * entries in between are not read.
     */
    public int[] bgShadowsColors = new int[]{0xEEFFFFFF, 0x00FFFFFF, 0x00FFFFFF};

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint shadowPaint = new Paint();
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    /**
     * Pixel drag of the rows from their resting place; a positive value moves them down, toward
     * earlier items.
     */
    private float offset;
    private float lastY;
    private boolean scrolling;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this is cleared, and the centre drawable is painted
        // there.
        setWillNotDraw(false);
    }

    public void setVisibleItems(int count) {
        this.visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        // Clamps into range, e.g. 10 items and index 15 give 9.
        int n = Math.max(0, Math.min(count - 1, index));
        if (n != currentItem) {
            int old = currentItem;
            currentItem = n;
            // Synced before rebuild because the text adapter sizes the current row's text from its
            // own field.
            if (adapter instanceof AbstractWheelTextAdapter) ((AbstractWheelTextAdapter) adapter).currentItem = n;
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, n);
        }
        // The drag offset is dropped and rows rebuilt even when the index did not change.
        offset = 0;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener l) {
        changingListeners.add(l);
    }

    public void removeChangingListener(OnWheelChangedListener l) {
        changingListeners.remove(l);
    }

    public void addScrollingListener(OnWheelScrollListener l) {
        scrollingListeners.add(l);
    }

    public void removeScrollingListener(OnWheelScrollListener l) {
        scrollingListeners.remove(l);
    }

    private void rebuild() {
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // One extra row on each side of the visible ones, so a row dragged in from an edge already
        // exists; with 5 visible, half is 3 and 7 children span currentItem-3 to currentItem+3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View v = i >= 0 && i < count ? adapter.getItem(i, null, this) : null;
            // Out-of-range slots get an empty View, so the child count stays fixed and each tag
            // still gives a slot index for onLayout.
            if (v == null) v = new View(getContext());
            v.setTag(i);
            addViewInLayout(v, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(childW, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            max = Math.max(max, c.getMeasuredHeight());
        }
        // The tallest row sets every row's height; with no measured height it falls back to 40 dp.
        itemHeight = max > 0 ? max : (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childW, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        }
        // E.g. 5 visible rows of 40 px ask for 200 px, which the parent's spec may change.
        setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int center = (getHeight() - itemHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int index = (Integer) c.getTag();
            // E.g. height 200 and rows of 40 put the middle slot at 80; with current 4 and offset
            // 10, item 5 goes to 80 + 40 + 10 = 130.
            int top = center + (index - currentItem) * itemHeight + Math.round(offset);
            c.layout(0, top, getWidth(), top + itemHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerDrawableResId != 0) {
            Drawable d = getContext().getDrawable(centerDrawableResId);
            if (d != null) {
                int top = (getHeight() - itemHeight) / 2;
                d.setBounds(0, top, getWidth(), top + itemHeight);
                d.draw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bgShadowsColors != null && bgShadowsColors.length >= 2 && itemHeight > 0) {
            // Each band runs from an edge to the middle slot, leaving that slot unshaded; children
            // are drawn first so the bands lie over them.
            int h = (getHeight() - itemHeight) / 2;
            shadowPaint.setShader(new LinearGradient(0, 0, 0, h, bgShadowsColors[0], bgShadowsColors[bgShadowsColors.length - 1], Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), h, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - h, bgShadowsColors[0], bgShadowsColors[bgShadowsColors.length - 1], Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - h, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without items or a measured row height the touch is not taken.
        if (adapter == null || adapter.getItemsCount() == 0 || itemHeight == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling still calls the settle's end listener, which zeroes offset and may
                // report the scroll finished.
                if (settle != null) settle.cancel();
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                turnByOffset();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settleToNearest();
                return true;
            default:
                return true;
        }
    }

    /** Moves the current item while the drag passes half a row. */
    private void turnByOffset() {
        int count = adapter.getItemsCount();
        // Dragging down past half a row steps back one item: row 40 and offset 25 give item-1 and
        // offset -15. At the first item the loop stops, so offset can keep growing until release.
        while (offset > itemHeight / 2f && currentItem > 0) {
            offset -= itemHeight;
            moveTo(currentItem - 1);
        }
        while (offset < -itemHeight / 2f && currentItem < count - 1) {
            offset += itemHeight;
            moveTo(currentItem + 1);
        }
    }

    private void moveTo(int index) {
        int old = currentItem;
        currentItem = index;
        if (adapter instanceof AbstractWheelTextAdapter) ((AbstractWheelTextAdapter) adapter).currentItem = index;
        // Rebuilding before the listeners run means the current item and the children already
        // match the new index when they are told.
        rebuild();
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
    }

    private void settleToNearest() {
        // Eases the remaining offset, at most half a row except past the ends, back to 0 in 150
        // ms, resting the current item in the middle slot.
        settle = ValueAnimator.ofFloat(offset, 0f);
        settle.setDuration(150);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            requestLayout();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                offset = 0;
                requestLayout();
                // Finished is reported only for a turn whose first move reported started.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(WheelView.this);
                }
            }
        });
        settle.start();
    }
}
