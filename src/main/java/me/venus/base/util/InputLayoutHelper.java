/*
 * setGray gives the view a hardware layer whose paint carries a zero-saturation colour filter, so
 * the view and all its children draw gray. setNormal removes the layer and the filter with it. The
 * remaining methods only forward to these two.
 */
package me.venus.base.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/** Draws a view (and its children) in gray, or back in colour. */
public final class InputLayoutHelper {
    /** The one instance, for callers that reach these methods as InputLayoutHelper.INSTANCE. */
    public static final InputLayoutHelper INSTANCE = new InputLayoutHelper();

    private InputLayoutHelper() {
    }

    public static void setGray(View view) {
        if (view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation turns each colour into a gray of the same luminance; alpha is kept.
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void setNormal(View view) {
        if (view != null) {
            // LAYER_TYPE_NONE also drops any layer the view was given for another purpose.
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public static void applyGray(View view) {
        setGray(view);
    }

    public static void applyGrayBg(View view) {
        setGray(view);
    }

    public static void grayOut(View view) {
        setGray(view);
    }

    public static void highlight(View view) {
        setNormal(view);
    }
}
