/*
 * Forces the height to width × ratio whenever the ratio is above 0 and the parent bounds the
 * width. The ratio comes from the fixedRatio attribute or from setRatio.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.gardavo.venus.base.R;

/** A frame whose height is its width times a ratio (attribute fixedRatio; 0 leaves the height free). */
public class FixedRatioFrameLayout extends FrameLayout {

    private float ratio;

    public FixedRatioFrameLayout(Context context) {
        this(context, null);
    }

    public FixedRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioFrameLayout);
            // Without the attribute the ratio stays 0, so the height is measured normally.
            ratio = a.getFloat(R.styleable.FixedRatioFrameLayout_fixedRatio, 0f);
            a.recycle();
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Asks for a new measure so the changed ratio takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width carries no usable size, so the normal measure runs. For width 360
        // px and ratio 0.5625, the height becomes exactly 202 px (202.5 truncated).
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
