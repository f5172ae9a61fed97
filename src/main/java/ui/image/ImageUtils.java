/*
 * Converts between pixels and dp using the system display density, and applies tints to ImageView
 * images.
 */
package ui.image;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

public final class ImageUtils {
    /**
     * Adding 0.5 before truncating rounds positive input to the nearest integer. For example, 100
     * px at density 3 gives 33.83 + 0.5, which truncates to 34.
     */
    public static int px2dp(float f) {
        return (int) ((f / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static int dp2px(float f) {
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static void setImageTintColorRes(ImageView imageView, int i) {
        imageView.setImageTintList(ColorStateList.valueOf(imageView.getContext().getResources().getColor(i)));
    }

    /**
     * mutate gives the wrapped drawable its own state, so the tint does not spread to other users
     * of the same drawable. A missing drawable leaves the view unchanged.
     */
    public static void setDrawableTint(ImageView im, int color) {
        Drawable drawable = im.getDrawable();
        if (drawable == null) {
            return;
        }
        Drawable drCut = DrawableCompat.wrap(im.getDrawable()).mutate();
        DrawableCompat.setTint(drCut, color);
        im.setImageDrawable(drCut);
    }

}
