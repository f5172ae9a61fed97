/*
 * Scales an image to the view's width from its top-left corner, so a tall image is cut off below
 * the view. imageType is only stored and read by callers.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image of a post; a long image shows its top part (imageType tells the kind of image). */
public class LongPartImageView extends AppCompatImageView {

    private int imageType;

    public LongPartImageView(Context context) {
        this(context, null);
    }

    public LongPartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix set in setFrame takes effect only in MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            // Example: a 1080px-wide drawable in a 540px-wide view gets scale 0.5 on both axes, so
            // a 3000px-tall image becomes 1500px tall and only its top shows. A drawable with no
            // intrinsic width keeps the previous matrix.
            float scale = (r - l) / (float) getDrawable().getIntrinsicWidth();
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setScale(scale, scale);
            setImageMatrix(m);
        }
        return changed;
    }
}
