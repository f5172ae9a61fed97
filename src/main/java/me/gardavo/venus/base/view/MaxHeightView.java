/*
 * FrameLayout whose measured height is capped at maxHeight pixels. The cap is taken from the
 * maxHeight attribute or from setMaxHeight, and the measure spec is rewritten before FrameLayout
 * measures.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.gardavo.venus.base.R;

/** A frame that grows with its content up to a maximum height (attribute maxHeight; 0: none). */
public class MaxHeightView extends FrameLayout {

    private int maxHeight;

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightView_maxHeight, 0);
            // The TypedArray is recycled as soon as the one value is read.
            a.recycle();
        }
    }

    /**
     * The value is in pixels, not dp; zero or a negative value turns the cap off.
     */
    public void setMaxHeight(int px) {
        this.maxHeight = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // Example with a 400px cap: EXACTLY 600 becomes AT_MOST 400, AT_MOST 250 stays AT_MOST
            // 250, and UNSPECIFIED becomes AT_MOST 400. A parent's exact height is not kept,
            // because the mode is always AT_MOST.
            int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
