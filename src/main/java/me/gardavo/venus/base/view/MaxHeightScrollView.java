/*
 * ScrollView whose measured height is capped at maxHeight pixels. The cap comes from the maxHeight
 * attribute of the MaxHeightView styleable or from setMaxHeight. Zero or less means no cap.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import me.gardavo.venus.base.R;

/** A scroll view that grows with its content up to a maximum height (0: no limit). */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
            // The attribute is read as a pixel size and defaults to 0, which means no cap.
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightView_maxHeight, 0);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The new cap applies on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Example with a 300px cap: a parent offering EXACTLY 500 becomes AT_MOST 300, an
            // offer of 200 becomes AT_MOST 200, and UNSPECIFIED becomes AT_MOST 300. Since the
            // mode is always AT_MOST, even an exact height shrinks to shorter content.
            int h = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
